/*
 * Draws a ring chart as a canvas lambda. It draws one arc per segment, each followed by a
 * one-degree gap, or a full track circle when there are no segments, and adds an optional bold
 * label at the center. The animated progress state scales both the drawn sweeps and the label's
 * text size. Each call writes the canvas center into centerBox and the unanimated start and end
 * angles into every segment, state shared with whoever holds those objects.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

public final class SegmentedArcDrawer implements Function1 {
    public final LongBox centerBox;
    public final ArrayList segments;
    public final float size;
    public final State animatedProgress;
    public final CenterText label;
    public final float strokeScale;

    public SegmentedArcDrawer(LongBox centerBox, ArrayList segments, float size, CenterText centerText, float strokeScale,
            State settingsHolder) {
        this.centerBox = centerBox;
        this.segments = segments;
        this.size = size;
        this.label = centerText;
        this.strokeScale = strokeScale;
        this.animatedProgress = settingsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long center = drawScope.getCenter();
        centerBox.element = center;
        // The width and height halves are unpacked and repacked unchanged, so the arcs span the
        // whole canvas size.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long arcSize = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32)
                | (Float.floatToRawIntBits(intBitsToFloat2) & 0xffffffffL);
        ArrayList arrayList = this.segments;
        boolean empty = arrayList.isEmpty();
        float strokeSize = this.size;
        State settingsHolder = this.animatedProgress;
        if (empty) {
            DrawScope.drawLineDefaults(drawScope, ColorValue.TRACK_COLOR, 0.0f, 360.0f, 0L, arcSize, 0.0f, new StrokeStyle(drawScope.toPx(strokeSize), 0.0f, 0, 0, 30), 848);
        } else {
            float drawAngle = 0.0f;
            float fullAngle = 0.0f;
            for (ChartItemState segment : (ArrayList<ChartItemState>) arrayList) {
                float floatValue = ((Number) settingsHolder.getValue()).floatValue();
                float scale = this.strokeScale;
                float percent = segment.percent;
                ChartItem item = segment.item;
                StrokeStyle stroke = new StrokeStyle(drawScope.toPx(strokeSize), 0.0f, 0, 0, 30);
                long color = item.color;
                float fromAngle = fullAngle;
                // The drawn sweep is scaled by progress, but fullAngle advances by the unanimated
                // strokeScale * percent. With progress 0.5, strokeScale 360 and percents 0.25 then
                // 0.75, the arcs are 0-45, a gap at 45-46, then 46-181. The stored ranges are 0-91
                // and 91-362.
                float sweep = floatValue * scale * percent;
                DrawScope.drawLineDefaults(drawScope, color, drawAngle, sweep, 0L, arcSize, 0.0f, stroke, 848);
                float segmentEnd = drawAngle + sweep;
                // one-degree gap after each segment
                DrawScope.drawLineDefaults(drawScope, ColorValue.GAP_COLOR, segmentEnd, 1.0f, 0L, arcSize, 0.0f, new StrokeStyle(drawScope.toPx(strokeSize), 0.0f, 0, 0, 30), 848);
                drawAngle = segmentEnd + 1.0f;
                fullAngle = fromAngle + scale * percent + 1.0f;
                segment.fromAngle = fromAngle;
                segment.toAngle = fullAngle;
            }
        }
        CenterText centerText = this.label;
        if (centerText != null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            float textSize = drawScope.toPx(centerText.size);
            // Text size is scaled by the same progress value, so at 0.5 the text is half the label
            // size.
            paint.setTextSize(((Number) settingsHolder.getValue()).floatValue() * textSize);
            paint.setColor(UiHelpers.toArgbInt(centerText.color));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Canvas androidCanvas = AndroidCanvasUtils.toAndroidCanvas(drawScope.getDrawContext().getCanvas());
            float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32));
            float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
            // Paint.Align.CENTER centers the text horizontally on the canvas center, but the y
            // coordinate is the text baseline, so the glyphs sit just above the center.
            androidCanvas.drawText(centerText.text, intBitsToFloat3, intBitsToFloat4, paint);
        }
        return Unit.INSTANCE;
    }
}
