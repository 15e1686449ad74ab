/*
 * Draws the stored color with an alpha read from the State each time it is invoked, then returns
 * Unit as a Kotlin lambda.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class AlphaModifier implements Function1 {
    public final long color;
    public final State alpha;

    public AlphaModifier(long color, State alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object onPosted) {
        DrawScope drawScope = (DrawScope) onPosted;
        float floatValue = ((Number) this.alpha.getValue()).floatValue();
        // coerceIn clamps the alpha, so 1.3 draws at 1.0 and -0.2 at 0.
        DrawScope.drawPathDefaults(drawScope, this.color, 0L, 0L, kotlin.ranges.RangesKt.coerceIn(floatValue, 0.0f, 1.0f), null, null, 118);
        return Unit.INSTANCE;
    }
}
