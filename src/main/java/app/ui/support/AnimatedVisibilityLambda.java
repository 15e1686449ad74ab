/*
 * Holds every argument of one Compose AnimatedVisibility call and, when invoked with a Composer,
 * calls AnimatedVisibility again with those stored values, so repeated calls always replay the
 * same visibility, modifier, transitions, label and content.
 */
package app.ui.support;

import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AnimatedVisibilityLambda extends LambdaBase implements xc3 {
    final ModifierFactory animatedVisibility;
    /**
     * changed and defaultBits are the Compose change and default bitmasks captured at
     * construction; invoke reuses them instead of the values it receives.
     */
    final int changed;
    final Function3 content;
    final int defaultBits;
    final bn2 enter;
    final ItemDecorator exit;
    final String label;
    final Modifier modifier;
    final boolean visible;

    public AnimatedVisibilityLambda(ModifierFactory animatedVisibility, boolean visible, Modifier modifier, bn2 enter, ItemDecorator exit, String label, Function3 content, int changed, int defaultBits) {
        // The 2 passed to LambdaBase matches the two arguments invoke takes.
        super(2);
        this.animatedVisibility = animatedVisibility;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * composerArg must be an Composer and changedArg a Number, otherwise a ClassCastException
     * is thrown.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit of changed is forced on before it passes through updateChangedFlags.
        // defaultBits is passed unchanged.
        AnimatedVisibilityKt.AnimatedVisibility(this.animatedVisibility, this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
