/*
 * Composable lambda body that draws a card background. Its container and icon colors follow
 * whether the card is active. It receives the Composer and the change bits, and then does one of
 * two things. It either calls CardUtils.CardBackground with the captured density lambda, painter,
 * size, stroke width and offset holder, or it skips the group when Compose allows.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class RippleDrawFunction implements Function2 {
    public final ComposableLambda density;
    public final long size;
    public final StateColors colors;
    public final boolean isActive;
    public final float strokeWidth;
    public final CoroutineScopeHolder offset;
    public final PainterState paint;

    public RippleDrawFunction(ComposableLambda density, PainterState paint, long size, StateColors colors, boolean isActive, float strokeWidth, CoroutineScopeHolder offset) {
        this.density = density;
        this.paint = paint;
        this.size = size;
        this.colors = colors;
        this.isActive = isActive;
        this.strokeWidth = strokeWidth;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        {
            Composer composer = (Composer) v1;
            int changed = ((Number) v2).intValue();
            // The low two bits of changed equal to 2 mean the group may be skipped. The skip check
            // decides, and a skip keeps the previous output through skipToGroupEnd.
            boolean var6 = (changed & 3) != 2;
            int changedValue = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            // The card is drawn when the change bits forbid a skip, or when they allow one but the
            // composer is not currently skipping.
            if ((var6 || !impl.getSkipping())) {
                // One flag picks both colors, so the container and icon colors always come from
                // the same active or inactive pair. For example, an inactive card gets
                // inactiveContainerColor and inactiveIconColor.
                long containerColor = this.isActive ? this.colors.activeContainerColor : this.colors.inactiveContainerColor;
                long iconColor = this.isActive ? this.colors.activeIconColor : this.colors.inactiveIconColor;
                long size = this.size;
                float strokeWidth = this.strokeWidth;
                CardUtils.CardBackground(
                        this.density, this.paint, size, containerColor, iconColor,
                        strokeWidth, this.offset, impl, 24576);
            } else {
                impl.skipToGroupEnd();
            }
            // Unit is returned whether the group was drawn or skipped.
            return Unit.INSTANCE;
        }
    }
}
