/*
 * Declares a drawing surface that extends Density and reads its size from a SolverCache draw
 * context. Geometry such as offsets, sizes and corner radii is passed as longs that pack two float
 * bit patterns, x in the high 32 bits and y in the low 32. The static helpers take a mask whose
 * set bits replace individual arguments with fixed defaults (zero offset, full size minus offset,
 * alpha 1.0, BrushDefaults.DEFAULT, a constant int) before they forward to the abstract draw
 * methods. drawImageDefaults instead draws straight onto the canvas of a DrawScope2 holder.
 * vectorMinus supplies the remaining-size arithmetic that several helpers use.
 */
package app.ui.support;


import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.painter.Painter;
public interface DrawScope extends Density {

    /**
     * The center is derived from the packed size through SizeUtils.divideByTwo, so it follows any
     * change in the draw context's size.
     */
    default long getCenter() {
        return SizeUtils.divideByTwo(getDrawContext().getPackedSize());
    }

    default long getSize() {
        return getDrawContext().getPackedSize();
    }

    SolverCache getDrawContext();

    LayoutDirection getLayoutDirection();

    void drawArcRaw(long color, long startAngle, long sweepAngle, float alpha, int strokeCap);

    void drawCircle(long color, float radius, long center, Brush brush);

    void drawImageBrush(Path2 image, long topLeft, float alpha, Brush drawStyle);

    void drawImageRect(Path2 image, Painter srcSize, float dstOffset, Brush dstSize, int alpha);

    void drawLine(long color, float start, float end, long strokeWidth, long cap, float alpha, StrokeStyle drawStyle);

    void drawPathBrush(Tagged5 size, long alpha, long androidColorFilter, long style, float blendMode, ColorFilterPainter forceLtr, int forceRtl);

    void drawRect(long topLeft, long size, long style, long alpha, Brush colorFilter, float forceRtl);

    void drawRectBrush(long topLeft, long size, long center, float rotation, Brush scaleX, ColorFilterPainter scaleY, int r);

    void drawRoundRectBrush(Painter size, long cornerRadius, long alpha, float colorFilter, Brush forceLtr, int forceRtl);

    /**
     * Bit 2 picks as radius half of what PackedIntPair.getFirstHalf extracts from the size. Bit 4
     * picks the scope's center and bit 0x10 the default brush; no other bits are read.
     */
    static void drawCircleDefaults(DrawScope drawScope, long color, float radius, long center, StrokeStyle style, int mask) {
        drawScope.drawCircle(color,
                (mask & 2) != 0 ? PackedIntPair.getFirstHalf(drawScope.getSize()) / 2.0f : radius,
                (mask & 4) != 0 ? drawScope.getCenter() : center,
                (mask & 0x10) != 0 ? BrushDefaults.DEFAULT : style);
    }

    /**
     * Bit 4 forces alpha to 1.0 and bit 8 forces the default brush.
     */
    static void drawImageAt(DrawScope drawScope, Path2 image, long topLeft, float alpha, Brush style, int mask) {
        drawScope.drawImageBrush(image, topLeft, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? BrushDefaults.DEFAULT : style);
    }

    /**
     * This helper bypasses the abstract draw methods: the owner must be a DrawScope2, and the
     * patch goes to its holder's canvas with a paint from buildPaint. Bit 2 zeroes topLeft, bit 4
     * sizes the area to the rest of the holder, and bit 0x20 uses the default brush.
     */
    static void drawImageDefaults(OutlineOwner owner, Painter painter, long topLeft, long size, long cornerRadius, Brush style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            // The already defaulted topLeft is used here, so the area reaches the far edge; a
            // holder size of (100,50) with topLeft (0,0) gives (100,50).
            size = DrawScope.vectorMinus(((DrawScope2) owner).holder.getSize(), topLeft);
        }
        final Brush drawStyle = (mask & 0x20) != 0 ? BrushDefaults.DEFAULT : style;

        final DrawContextHolder root = ((DrawScope2) owner).holder;
        // Unpacks the float pairs; right and bottom are left and top plus width and height, so
        // topLeft (2,3) with size (10,4) spans 2,3 to 12,7.
        final float left = Float.intBitsToFloat((int) (topLeft >> 32));
        final float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        root.state.canvas.drawPatch(left, top,
                Float.intBitsToFloat((int) (size >> 32)) + left,
                Float.intBitsToFloat((int) (size & 0xffffffffL)) + top,
                Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                root.buildPaint(painter, drawStyle, 1.0f, null, 3, 1));
    }

    /**
     * Bit 4 sets alpha to 1.0, bit 8 uses the default brush, and bit 0x20 passes 3 instead of 0 as
     * the final int.
     */
    static void drawImageOptions(DrawScope drawScope, Path2 image, Painter painter, float alpha, StrokeStyle style, int mask) {
        drawScope.drawImageRect(image, painter, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? BrushDefaults.DEFAULT : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    /**
     * Bit 0x10 zeroes the packed strokeWidth and bit 0x40 sets alpha to 1.0; cap and style pass
     * through unchanged.
     */
    static void drawLineDefaults(DrawScope drawScope, long color, float start, float end, long strokeWidth, long cap, float alpha, StrokeStyle style, int mask) {
        drawScope.drawLine(color, start, end, (mask & 0x10) != 0 ? 0L : strokeWidth, cap, (mask & 0x40) != 0 ? 1.0f : alpha, style);
    }

    /**
     * Bit 2 zeroes topLeft first, so bit 4's remaining size is measured from the resolved offset.
     * Bit 8 sets alpha to 1.0, bit 0x10 picks the default brush, bit 0x20 drops the color filter,
     * and bit 0x40 gives 3 instead of 0.
     */
    static void drawPathDefaults(DrawScope drawScope, long color, long topLeft, long size, float alpha, StrokeStyle style, ColorFilterPainter colorFilter, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        drawScope.drawRectBrush(color, topLeft,
                (mask & 4) != 0 ? DrawScope.vectorMinus(drawScope.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0f : alpha,
                (mask & 0x10) != 0 ? BrushDefaults.DEFAULT : style,
                (mask & 0x20) != 0 ? null : colorFilter,
                (mask & 0x40) != 0 ? 3 : 0);
    }

    /**
     * Passes 0 as the packed offset. Bit 0x10 reuses srcSize as the destination size, bit 0x20
     * sets alpha to 1.0, and bit 0x200 replaces filterQuality with 1.
     */
    static void drawPathLayerDefaults(DrawScope drawScope, Tagged5 image, long srcSize, long dstSize, float alpha, ColorFilterPainter colorFilter, int filterQuality, int mask) {
        drawScope.drawPathBrush(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0f : alpha, colorFilter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    /**
     * Only bit 0x10 is read, and it forces the final int to 0.
     */
    static void drawPointsDefaults(DrawScope drawScope, long color, long start, long end, float width, int cap, int mask) {
        drawScope.drawArcRaw(color, start, end, width, (mask & 0x10) != 0 ? 0 : cap);
    }

    /**
     * Only bit 2 is read, and it zeroes topLeft; the final float is always 1.0.
     */
    static void drawRectDefaults(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, Brush style, int mask) {
        drawScope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius, style, 1.0f);
    }

    /**
     * The offset is resolved before the size default, so bit 4 subtracts the offset actually drawn
     * at. The last argument is 3 when bit 0x40 is set and 13 otherwise.
     */
    static void drawRoundRectDefaults(DrawScope drawScope, Painter painter, long topLeft, long size, float alpha, Brush style, int mask) {
        final long offset = (mask & 2) != 0 ? 0L : topLeft;
        drawScope.drawRoundRectBrush(painter, offset,
                (mask & 4) != 0 ? DrawScope.vectorMinus(drawScope.getSize(), offset) : size,
                (mask & 8) != 0 ? 1.0f : alpha,
                (mask & 0x10) != 0 ? BrushDefaults.DEFAULT : style,
                (mask & 0x40) != 0 ? 3 : 13);
    }

    /**
     * Subtracts two packed float pairs component by component and repacks them; right (10,20)
     * minus left (3,5) gives (7,15). The low word is masked so that the sign extension of a
     * negative dy's bits does not overwrite dx.
     */
    static long vectorMinus(long right, long left) {
        float dx = Float.intBitsToFloat((int) (right >> 32)) - Float.intBitsToFloat((int) (left >> 32));
        float dy = Float.intBitsToFloat((int) (right & 0xffffffffL)) - Float.intBitsToFloat((int) (left & 0xffffffffL));
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }
}
