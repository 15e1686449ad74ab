/*
 * Paints a strip onto a DrawingScope with a brush, a thin border and a selector indicator. Mode 0
 * first clips and draws a background, then places the indicator horizontally from rotation.alpha.
 * Any other mode skips the background and places the indicator vertically from rotation.hue. Sizes
 * and offsets travel as longs, with x or width in the high 32 bits and y or height in the low 32
 * bits.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class CanvasDrawAction implements Function1 {
    public final int mode;
    public final HsvColor rotation;
    public final PaintBrush painter;

    public CanvasDrawAction(PaintBrush paintBrush, HsvColor hsvColor, int i) {
        this.mode = i;
        this.painter = paintBrush;
        this.rotation = hsvColor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                DrawingScope Canvas = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // The scope size is unpacked here: width comes from the high 32 bits and height
                // from the low 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (Canvas.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L));
                SolverCache drawContext = Canvas.getDrawContext();
                // The size is captured before save, so the finally block can restore both the
                // canvas state and the size even if the background draw throws.
                long savedSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((SolverCache) ((Canvas2) drawContext.transform).drawContext).getCanvas().clipRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, 1);
                    FabCallback.drawBackground(Canvas);
                } finally {
                    ExceptionFactory.restoreState(drawContext, savedSize);
                }
                DrawingScope.drawRoundRectDefaults(Canvas, painter, 0L, 0L, 0.0f, null, 126);
                // The border stroke is half a unit converted to pixels.
                DrawingScope.drawPathDefaults(Canvas, ColorValue.BORDER, 0L, 0L, 0.0f, new StrokeStyle(Canvas.toPx((float) 0.5d), 0.0f, 0, 0, 30), null, 110);
                float width = Float.intBitsToFloat((int) (Canvas.getSize() >> 32));
                float one = 1;
                // Example: alpha 0.25 on a 200 px strip puts the indicator center at 150, and
                // alpha 1 puts it at 0.
                float indicatorX = (one - rotation.alpha) * width;
                float halfWidth = Canvas.toPx(4);
                float inset = Canvas.toPx(one);
                // Offsets and sizes are packed as two float bit patterns in one long.
                long topLeft = (long) Float.floatToRawIntBits(indicatorX - halfWidth) << 32 | Float.floatToRawIntBits(-inset) & 4294967295L;
                // The indicator overhangs the strip by inset above and below.
                float indicatorHeight = 2 * inset + Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L));
                DragCallback.drawSelectorIndicator(Canvas, topLeft,
                        (long) Float.floatToRawIntBits(halfWidth * 2.0f) << 32 | Float.floatToRawIntBits(indicatorHeight) & 4294967295L,
                        inset);
                return Unit.INSTANCE;
            }
            default: {
                DrawingScope Canvas2 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(Canvas2, "$this$Canvas");
                DrawingScope.drawRoundRectDefaults(Canvas2, painter, 0L, 0L, 0.0f, null, 126);
                DrawingScope.drawPathDefaults(Canvas2, ColorValue.BORDER, 0L, 0L, 0.0f, new StrokeStyle(Canvas2.toPx((float) 0.5d), 0.0f, 0, 0, 30), null, 110);
                float intBitsToFloat4 = Float.intBitsToFloat((int) (Canvas2.getSize() & 4294967295L));
                // Hue runs from bottom to top: hue 0 gives y equal to the height, and hue 90 on a
                // 360 px strip gives 360 - 90*360/360 = 270.
                float intBitsToFloat5 = intBitsToFloat4 - ((rotation.hue * intBitsToFloat4) / 360.0f);
                float halfHeight = Canvas2.toPx(4);
                float inset2 = Canvas2.toPx(1);
                long topLeft2 = (long) Float.floatToRawIntBits(-inset2) << 32 | Float.floatToRawIntBits(intBitsToFloat5 - halfHeight) & 4294967295L;
                long indicatorWidth = Float.floatToRawIntBits(2 * inset2 + Float.intBitsToFloat((int) (Canvas2.getSize() >> 32)));
                // Here the width sits in the high bits and the doubled half height in the low
                // bits, matching the packing of topLeft2.
                DragCallback.drawSelectorIndicator(Canvas2, topLeft2, 4294967295L & Float.floatToRawIntBits(halfHeight * 2.0f) | indicatorWidth << 32, inset2);
                return Unit.INSTANCE;
            }
        }
    }
}
