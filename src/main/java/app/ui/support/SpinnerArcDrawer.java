/*
 * Draws a spinner: a full circle in the background colour, then an arc whose start and sweep come
 * from four animated states read on every draw.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class SpinnerArcDrawer extends LambdaBase implements Function1 {
    final long backgroundColor;
    final State baseRotationDelegate;
    final State currentRotationDelegate;
    final State endAngleDelegate;
    final long color;
    final StrokeStyle stroke;
    final float strokeWidth;

    public SpinnerArcDrawer(long backgroundColor, StrokeStyle stroke, float strokeWidth, long color, AnimatedState currentRotation, AnimatedState endAngle, AnimatedState startAngle, AnimatedState baseRotation) {
        super(1);
        this.backgroundColor = backgroundColor;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.currentRotationDelegate = currentRotation;
        this.endAngleDelegate = endAngle;
        this.startAngleDelegate = startAngle;
        this.baseRotationDelegate = baseRotation;
    }
    final State startAngleDelegate;

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        SpinnerPainter.drawArc(Canvas, 0.0f, 360.0f, this.backgroundColor, this.stroke);
        // Each rotation step advances 216 degrees, wrapped by 360 and shifted by -90 so that zero
        // lands at the top; step 2 gives 432 % 360 - 90 = -18.
        float intValue = ((Number) this.currentRotationDelegate.getValue()).intValue() * 216.0f;
        float f = 360;
        float f2 = (intValue % f) + (-90.0f);
        float floatValue = ((Number) this.endAngleDelegate.getValue()).floatValue();
        float floatValue2 = ((Number) this.startAngleDelegate.getValue()).floatValue();
        // The sweep is the distance between the end and start angles; Math.max below keeps it at
        // least 0.1, so the arc never has zero length.
        float abs = Math.abs(floatValue - floatValue2);
        // The final start is the base rotation plus the stepped rotation plus the start angle.
        float floatValue3 = ((Number) this.baseRotationDelegate.getValue()).floatValue() + f2;
        float floatValue4 = ((Number) this.startAngleDelegate.getValue()).floatValue() + floatValue3;
        float f3 = this.strokeWidth;
        long j = this.color;
        StrokeStyle strokeStyle = this.stroke;
        // With a nonzero cap, the start moves forward by half the angle that the stroke width
        // subtends at radius BASE_SIZE / 2, converted from radians to degrees by 57.29578.
        SpinnerPainter.drawArc(Canvas, floatValue4 + (strokeStyle.cap == 0 ? 0.0f : ((f3 / (SpinnerPainter.BASE_SIZE / 2)) * 57.29578f) / 2.0f), Math.max(abs, 0.1f), j, strokeStyle);
        return Unit.INSTANCE;
    }
}
