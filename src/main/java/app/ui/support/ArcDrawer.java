/*
 * Draws a circular progress indicator into a Compose draw scope each time it is invoked. The
 * progress fraction is read from the provider on every draw. Two arcs are drawn: one for the
 * progress and one for the remainder, with a gap cut on each side of the remainder.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ArcDrawer implements Function1 {
    public final Provider2 progressState;
    public final int reverse;
    public final float startAngle;
    public final float sweepOffset;
    public final long foregroundColor;
    public final StrokeStyle stroke;
    public final long backgroundColor;

    public ArcDrawer(Provider2 progressState, int reverse, float startAngle, float sweepOffset, long foregroundColor, StrokeStyle stroke, long backgroundColor) {
        this.progressState = progressState;
        this.reverse = reverse;
        this.startAngle = startAngle;
        this.sweepOffset = sweepOffset;
        this.foregroundColor = foregroundColor;
        this.stroke = stroke;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // A fraction such as 0.25 becomes 90 degrees.
        float progress = ((Number) this.progressState.invoke()).floatValue() * 360.0f;
        float f = this.startAngle;
        if (this.reverse != 0) {
            // The packed size keeps width in the high 32 bits and height in the low 32 bits, so
            // the offset is added unless height exceeds width.
            if (!(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) {
                f += this.sweepOffset;
            }
        }
        // Turns the length f into degrees of a circle whose diameter is the converted width: f
        // divided by π times that value, times 360.
        float f2 = (f / (float) (drawScope.toPixels(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793d)) * 360.0f;
        // Both sides of the remainder arc lose min(progress, f2), so the gap never exceeds the
        // progress itself. With progress 90 and f2 10, the arc starts at 370 and sweeps 250.
        float f3 = Math.min(progress, f2) + (270.0f + progress);
        float f4 = 360.0f - progress - Math.min(progress, f2) * 2;
        StrokeStyle strokeStyle = this.stroke;
        ArcHelper.drawArc(drawScope, f3, f4, this.foregroundColor, strokeStyle);
        // The progress arc always starts at 270 degrees, the top of the circle, and is drawn with
        // backgroundColor.
        ArcHelper.drawArc(drawScope, 270.0f, progress, this.backgroundColor, strokeStyle);
        return Unit.INSTANCE;
    }
}
