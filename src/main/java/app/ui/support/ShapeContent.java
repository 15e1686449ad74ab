/*
 * Captures shape, size, color and tap-callback values at construction and replays them unchanged
 * into ConfigFactory.drawShape on each invoke, so the same drawing can be re-run whenever the
 * composer calls back. Every field is final, and each invoke returns Unit.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body that passes its stored arguments on to drawShape.
 */
public final class ShapeContent implements Function2 {
    public final ModalSheetController shape;
    public final float elevation;
    public final float radius;
    public final boolean enabled;
    public final ColorState density;
    public final long color;
    public final long borderColor;
    public final float borderWidth;
    public final float strokeWidth;
    public final ComposableLambda onTap;
    public final ComposableLambda onLongTap;

    /**
     * The unnamed floats and longs map in order: f to elevation, f2 to radius, j to color, j2 to
     * borderColor, f3 to borderWidth, f4 to strokeWidth.
     */
    public ShapeContent(ModalSheetController shape, float f, float f2, boolean z, ColorState density, long j, long j2, float f3, float f4,
                        ComposableLambda onTap, ComposableLambda onLongTap, int i) {
        this.shape = shape;
        this.elevation = f;
        this.radius = f2;
        this.enabled = z;
        this.density = density;
        this.color = j;
        this.borderColor = j2;
        this.borderWidth = f3;
        this.strokeWidth = f4;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails with ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) obj;
        // The flags passed to drawShape are built here from updateChangedFlags(1), not taken from the
        // caller.
        int bit = RecomposeScopeImplKt.updateChangedFlags(1);
        // Several parameters share the type float or long, so a swapped argument here would still
        // compile but draw with the wrong values.
        ConfigFactory.drawShape(this.shape, this.elevation, this.radius, this.enabled, this.density, this.color, this.borderColor, this.borderWidth, this.strokeWidth, this.onTap, this.onLongTap, composer, bit);
        return Unit.INSTANCE;
    }
}
