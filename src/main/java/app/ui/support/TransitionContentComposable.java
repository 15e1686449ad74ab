/*
 * Captures the arguments of one ContentTransitions.animatedContent call, including its target
 * state, spec, label and content, and, when invoked with a Composer, runs that call again with
 * them and returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TransitionContentComposable extends LambdaBase implements Function2 {
    final Object targetState;
    final Modifier modifier;
    final Animator2 animationSpec;
    final String label;
    final Function3 content;
    /**
     * Changed-flags bitmask from the captured call; being final, it gives each invoke the same
     * starting flags.
     */
    final int changed;
    final int defaultValue;

    public TransitionContentComposable(Object targetState, Modifier modifier, Animator2 animationSpec, String label, Function3 content, int changed, int defaultValue) {
        super(2);
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument makes this cast throw; the second argument is unboxed only
        // to be dropped.
        Composer uiComposer = (Composer) obj;
        ((Number) obj2).intValue();
        // Replays the call with the captured arguments. changed | 1 sets the lowest bit before
        // updateChangedFlags, while defaultValue is passed through as given.
        ContentTransitions.animatedContent(targetState, modifier, animationSpec, label, content, uiComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultValue);
        return Unit.INSTANCE;
    }
}
