/*
 * Draw callback for an animated box with a check mark. It reads two animated colors, a check color
 * and two progress values from captured states. It first draws either one filled rounded square or
 * an inset filled square with a stroked border on top. It then builds a three-point path, copies a
 * prefix of it whose length follows a progress value, and draws that prefix. The path objects live
 * in a captured holder and are reset and refilled on every call, so this callback relies on them
 * not being changed by anything else while it draws.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class TimelineDrawFunction implements Function1 {
    public final StrokeStyle cornerRadius;
    public final FloatStateHolder colorEnd;
    public final FloatStateHolder colorStart;
    public final State endProgress;
    public final TransitionSpecHolder textLayout;
    public final State alphaState;
    public final State startProgress;
    public final StrokeStyle strokeWidth;

    public TimelineDrawFunction(State startProgress, State endProgress, StrokeStyle strokeWidth, State alphaState, FloatStateHolder colorStart, FloatStateHolder colorEnd, StrokeStyle cornerRadius, TransitionSpecHolder textLayout) {
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.strokeWidth = strokeWidth;
        this.alphaState = alphaState;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.cornerRadius = cornerRadius;
        this.textLayout = textLayout;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope timeline = (DrawScope) value;
        long startColor = ColorValue.unbox(this.startProgress.getValue());
        long endColor = ColorValue.unbox(this.endProgress.getValue());
        // Corner radius in pixels, converted from the shared checkbox radius metric.
        float rounded = timeline.toPx(CheckboxMetrics.radiusSize);
        StrokeStyle stroke = this.strokeWidth;
        float lineWidth = stroke.width;
        float halfWidth = lineWidth / 2.0f;
        // the width is stored in the high 32 bits of the packed size
        float f = Float.intBitsToFloat((int) (timeline.getSize() >> 32));
        // When the fill and border colors match, a single filled square is enough. Otherwise the
        // fill is inset by the stroke width and a border is stroked on top.
        boolean same = (startColor == endColor);
        FillStyle round = FillStyle.INSTANCE;
        // offsets, sizes and radii below are two equal floats packed into one long
        if (same) {
            // Offset 0L puts the square at the origin, with size f by f and the corner radius on
            // both axes.
            DrawScope.drawRectDefaults(timeline, startColor, 0L,
                    (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(rounded) << 32 | Float.floatToRawIntBits(rounded) & 0xffffffffL,
                    round, 226);
        } else {
            long leftEdge = (long) Float.floatToRawIntBits(lineWidth) << 32 | Float.floatToRawIntBits(lineWidth) & 0xffffffffL;
            // Inner fill example: with f 20 and lineWidth 2, the offset is 2,2, the size is 16 by
            // 16, and the radius is rounded minus 2, floored at 0.
            float inner = f - 2 * lineWidth;
            long rightEdge = (long) Float.floatToRawIntBits(inner) << 32 | Float.floatToRawIntBits(inner) & 0xffffffffL;
            float innerRadius = Math.max(0.0f, rounded - lineWidth);
            long topEdge = (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL;
            DrawScope.drawRectDefaults(timeline, startColor, leftEdge, rightEdge, topEdge, round, 224);
            long leftInset = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
            // The border stroke is centered on a square inset by half the width. With the same
            // numbers, the offset is 1,1 and the size is 18, so the stroke's outer edge lands on
            // the box edge at 0 and 20.
            float border = f - lineWidth;
            long rightInset = (long) Float.floatToRawIntBits(border) << 32 | Float.floatToRawIntBits(border) & 0xffffffffL;
            float borderRadius = rounded - halfWidth;
            long bottomInset = (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL;
            DrawScope.drawRectDefaults(timeline, endColor, leftInset, rightInset, bottomInset, stroke, 224);
        }

        long textColor = ColorValue.unbox(this.alphaState.getValue());
        float highlightProgress = ((Number) this.colorStart.getValue()).floatValue();
        float centerProgress = ((Number) this.colorEnd.getValue()).floatValue();
        float size = Float.intBitsToFloat((int) (timeline.getSize() >> 32));
        // Each lerp blends a start and an end fraction of the box width by centerProgress. The
        // corner point moves from 0.4,0.7 toward 0.5,0.5, and the right end's y moves from 0.3
        // toward 0.5. p2x has equal ends, so it stays at 0.5.
        float p0y = LazyFactory.lerp(0.7f, 0.5f, centerProgress);
        float p0x = LazyFactory.lerp(0.4f, 0.5f, centerProgress);
        float p2x = LazyFactory.lerp(0.5f, 0.5f, centerProgress);
        float p2y = LazyFactory.lerp(0.3f, 0.5f, centerProgress);

        TransitionSpecHolder holder = this.textLayout;
        Owner6 enterPath = holder.enterSpec;
        // The holder's paths are shared across calls, so each is reset before refilling; otherwise
        // segments from earlier frames would pile up.
        enterPath.reset();
        enterPath.moveTo(size * 0.2f, p2x * size);
        enterPath.lineTo(size * p0x, p0y * size);

        enterPath.lineTo(size * 0.8f, p2y * size);
        PathMeasureWrapper measure = holder.sizeSpec;
        measure.setPath(enterPath, false);
        Owner6 exitPath = holder.exitSpec;
        exitPath.reset();
        // Copies the first highlightProgress fraction of the path length into exitPath. For
        // example, 0.5 draws the mark up to half its length, and 0 draws nothing.
        measure.getSegment(0.0f, measure.measure.getLength() * highlightProgress, exitPath);

        StrokeStyle roundPx = this.cornerRadius;
        // The partial path is drawn in the check color with the captured corner stroke style.
        DrawScope.drawImageAt(timeline, holder.exitSpec, textColor, 0f, roundPx, 52);
        return Unit.INSTANCE;
    }
}
