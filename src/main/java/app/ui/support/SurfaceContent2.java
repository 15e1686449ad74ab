/*
 * Restart lambda for one Surface call. It captures every argument of that call, and when invoked
 * with a Composer it calls CharClassifier2.Surface again with the same modifier, shape, colors,
 * border, elevation, content and defaults.
 */
package app.ui.support;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SurfaceContent2 extends LambdaBase implements Function2 {
    final long contentColor;
    final float elevation;
    final ButtonBorder border;
    final Modifier modifier;
    final Shape shape;
    final long color;
    final int $changed;
    final Function2 content;
    final int $default;

    public SurfaceContent2(Modifier modifier, Shape shape, long color, long contentColor, ButtonBorder border, float elevation, Function2 content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Sets the lowest bit of the captured $changed before updateChangedFlags, so the repeated
        // call gets the original flags with that bit forced on, while $default passes through
        // unchanged.
        CharClassifier2.Surface(this.modifier, this.shape, this.color, this.contentColor, this.border, this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
