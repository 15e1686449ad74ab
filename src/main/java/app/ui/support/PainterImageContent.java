/*
 * Holds every argument of one TypeCheckerContextFactory.image call, so the call can be replayed
 * later as two-argument composable content. invoke reads the composer from its first argument and
 * ignores the second int. It then calls image again with the stored painter, layout, alpha and
 * filter values.
 */
package app.ui.support;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PainterImageContent extends LambdaBase implements Function2 {
    final Painter $painter;
    final String $contentDescription;
    final Modifier $modifier;
    final Alignment3 $alignment;
    final FilterQuality $contentScale;
    final float $alpha;
    final ColorFilterPainter $colorFilter;
    /**
     * Change flags from the first call. Bit 1 is set on them before updateChangedFlags runs on
     * each replay.
     */
    final int $$changed;
    /**
     * Passed through unchanged on every replay.
     */
    final int $$default;

    public PainterImageContent(Painter painter, String str, Modifier modifier2, Alignment3 alignment3, FilterQuality filterQuality, float f, ColorFilterPainter colorFilterPainter, int i, int i2) {
        super(2);
        this.$painter = painter;
        this.$contentDescription = str;
        this.$modifier = modifier2;
        this.$alignment = alignment3;
        this.$contentScale = filterQuality;
        this.$alpha = f;
        this.$colorFilter = colorFilterPainter;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TypeCheckerContextFactory.image(this.$painter, this.$contentDescription, this.$modifier, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
