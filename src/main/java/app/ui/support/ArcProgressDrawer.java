/*
 * Draw callback for a ring progress indicator: it reads the progress and two rotation states,
 * converts a fixed gap length into an angle, and draws two arcs with one stroke on a rotated,
 * saved canvas. The color arc covers the span after the progress angle, less the gap at each end;
 * the backgroundColor arc covers zero up to the progress angle.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ArcProgressDrawer implements Function1 {
    public final FloatSource progress;
    public final int reverse;
    public final float startAngle;
    public final float sweepOffset;
    public final FloatSource offsetState;
    public final FloatSource lengthState;
    public final long color;
    public final StrokeStyle stroke;
    public final long backgroundColor;

    public ArcProgressDrawer(FloatSource progress, int reverse, float startAngle, float sweepOffset, FloatSource floatState, FloatSource length, long color, StrokeStyle stroke, long backgroundColor) {
        this.progress = progress;
        this.reverse = reverse;
        this.startAngle = startAngle;
        this.sweepOffset = sweepOffset;
        this.offsetState = floatState;
        this.lengthState = length;
        this.color = color;
        this.stroke = stroke;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        float floatValue = ((Number) this.progress.getValue()).floatValue();
        float progressAngle = floatValue * 360.0f;
        float gap = this.startAngle;
        float offset = this.sweepOffset;
        boolean reversed = this.reverse != 0;
        // Size packs the width's float bits in the high 32 bits and the height's in the low 32.
        long size = drawScope.getSize();
        // The offset is only added when the height does not exceed the width
        if (reversed && !(Float.intBitsToFloat((int) (size & 4294967295L)) > Float.intBitsToFloat((int) (size >> 32)))) {
            gap += offset;
        }
        float circumference = (float) (drawScope.convertLength(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793d);
        // The gap length over the ring's circumference gives its angle: a gap of 4 on a width
        // converting to 100 is 4 / 314.16 * 360, about 4.58 degrees.
        float gapAngle = (gap / circumference) * 360.0f;
        float remaining = 360.0f - progressAngle;
        float gapCount = 2;
        // Clamping to the progress angle keeps the gaps from outgrowing it: at progress 0.01 (3.6
        // degrees) the color arc starts at 7.2 and sweeps 349.2.
        float min = Math.min(progressAngle, gapAngle);
        float rotation = ((Number) this.offsetState.getValue()).floatValue() + ((Number) this.lengthState.getValue()).floatValue();
        long center = drawScope.getCenter();
        DrawContext2 drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // restoreCanvas runs on both paths, so the saved canvas and size are put back even if
        // drawing throws.
        drawContext.getCanvas().save();
        try {
            ((Canvas2) drawContext.transform).rotate(rotation, center);
            ArcPainter.drawArcSegment(drawScope, progressAngle + min, remaining - (min * gapCount), this.color, this.stroke);
            ArcPainter.drawArcSegment(drawScope, 0.0f, progressAngle, this.backgroundColor, this.stroke);
            ExceptionFactory.restoreCanvas(drawContext, previousSize);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            ExceptionFactory.restoreCanvas(drawContext, previousSize);
            throw th;
        }
    }
}
