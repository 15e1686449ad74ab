/*
 * Captures the arguments of one Box call and, when invoked with a Composer, calls BoxKt.Box again
 * with those same arguments, that Composer and flags derived from the stored changed value, then
 * returns Unit.INSTANCE.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BoxLambda extends LambdaBase implements Function2 {
    public BoxLambda(Modifier modifier, LongCombiner contentAlignment,
              boolean propagateMinConstraints, Function3 content, int $changed,
              int $default) {
        // The 2 passed up matches the two arguments that invoke takes.
        super(2);
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.propagateMinConstraints = propagateMinConstraints;
        this.content = content;
        this.changed = $changed;
        this.defaultValue = $default;
    }
    final Modifier modifier;
    final LongCombiner contentAlignment;
    final boolean propagateMinConstraints;
    final Function3 content;
    final int changed;
    /**
     * Passed unchanged as the last argument to Box.
     */
    final int defaultValue;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer is used: the second argument is unboxed and dropped, so the flags
        // captured at construction are the ones that reach Box.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags with the low bit set are passed through updateChangedFlags.
        BoxKt.Box(this.modifier, this.contentAlignment,
                this.propagateMinConstraints,
                this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultValue);
        return Unit.INSTANCE;
    }
}
