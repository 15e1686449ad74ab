/*
 * Describes a square whose intrinsic width and height both equal sideLength, and which fills its
 * drawing area with one stored color. getIntrinsicSize packs the two float dimensions into one
 * long, and onDraw passes the fill to CanvasScope.drawColorDefault.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ColorPainter extends Painter {
    public final float sideLength;
    public final long color;


    @Override
    public final long getIntrinsicSize() {
        float side = this.sideLength;
        // Packs the same value as width (high 32 bits) and height (low 32 bits).
        return (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
    }

    @Override
    public final void onDraw(CanvasScope $this$onDraw) {
        Intrinsics.checkNotNullParameter($this$onDraw, "<this>");
        CanvasScope.drawColorDefault($this$onDraw, this.color, 0.0F, 0L, null, 126);
    }

    public ColorPainter(float sideLength, long color) {
        super();
        this.sideLength = sideLength;
        this.color = color;
    }
}
