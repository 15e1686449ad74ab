/*
 * Holds the arguments of one gradient draw call and, when invoked with a composer, forwards them
 * to one of two GradientDrawer methods picked by the stored variant. All fields are set once in
 * the constructor and never change, so each invoke replays identical arguments.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures a gradient draw call's arguments and replays them against the composer passed to
 * invoke.
 */
public final class GradientDrawAction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final StrokeStyle startStyle;
    public final StrokeStyle endStyle;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    /**
     * Packed flag bits as received by the constructor; kept private and read only in invoke, where
     * bit 0 is forced on before use.
     */
    private final int changed;

    public GradientDrawAction(Modifier modifier, long startColor, long endColor, StrokeStyle startStyle, StrokeStyle endStyle, float startX, float startY, float endX, float endY, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.changed = changed;
    }

    /**
     * Only composerObject is read, and it must be a Composer or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Variant 0 calls drawGradient. Every other value calls drawGradientVariant with the same
        // stored arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // OR with 1 sets the lowest bit before updateChangedFlags sees it, so a stored 4
                // becomes 5 and a stored 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GradientDrawer.drawGradient(this.modifier, this.startColor, this.endColor, this.startStyle, this.endStyle, this.startX, this.startY, this.endX, this.endY, composer, changed);
                // Both branches return Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GradientDrawer.drawGradientVariant(this.modifier, this.startColor, this.endColor, this.startStyle, this.endStyle, this.startX, this.startY, this.endX, this.endY, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
