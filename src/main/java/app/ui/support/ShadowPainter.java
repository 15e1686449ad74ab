/*
 * Three-argument layout callback. It calls findViewHolder on the Measurable with the constraint
 * value to get a size, then returns a layout of that width and height with a placement shifted by
 * the offsets converted to pixels. Kind 0 needs a CornerShape source and derives an extra value
 * from its four corners. Any other kind passes the source on as a ShapeSource.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;

public final class ShadowPainter implements Function3 {
    /**
     * 0 selects the corner path and any other value the shape-source path. It must match the
     * runtime type of shadowSource, or the cast fails.
     */
    public final int kind;
    public final float offsetX;
    public final float offsetY;
    public final ColorState shadowSource;

    public ShadowPainter(float offsetX, float offsetY, ColorState shadowSource, int kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowSource = shadowSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LayoutFactory2 layoutFactory2 = (LayoutFactory2) obj;
                Measurable shadowWidth = (Measurable) obj2;
                long j = ((UnitConverter) obj3).value;
                IntSize findViewHolder = shadowWidth.findViewHolder(j);
                int i = findViewHolder.width;
                int i2 = findViewHolder.height;
                // The mask keeps only the low 32 bits, so sign extension of the height's bits
                // cannot overwrite the width half.
                long j2 = 4294967295L;
                // width and height as float bits packed into one long
                long packedValue = (((long) Float.floatToRawIntBits(i)) << 32) | (((long) Float.floatToRawIntBits(i2)) & j2);
                // The x offset is negated and y is not, so a positive offsetX shifts the opposite
                // way to its sign.
                float shiftX = -layoutFactory2.toPx(this.offsetX);
                float shiftY = layoutFactory2.toPx(this.offsetY);
                CornerShape shape = (CornerShape) this.shadowSource;
                float firstCorner = shape.firstCorner.toPx(packedValue, layoutFactory2);
                PixelBuffer secondCornerSize = shape.secondCorner;
                float secondCorner = secondCornerSize.toPx(packedValue, layoutFactory2);
                float fourthCorner = shape.fourthCorner.toPx(packedValue, layoutFactory2);
                float thirdCorner = shape.thirdCorner.toPx(packedValue, layoutFactory2);
                // The result is the average of the first and fourth corners minus the average of
                // the second and third, scaled by 0.11. For example, corners 10, 2, 6 and 6 give
                // (8 - 4) * 0.11 = 0.44.
                float f = 2;
                return layoutFactory2.createLayoutDefault(i, i2, Alignment2.DEFAULT, new CornerShadowPlacement((((firstCorner + fourthCorner) / f) - ((secondCorner + thirdCorner) / f)) * 0.11F, shiftX, shiftY, findViewHolder));
            default:
                LayoutFactory2 shadowWidth2 = (LayoutFactory2) obj;
                Measurable awaitDownAndSlop = (Measurable) obj2;
                long j3 = ((UnitConverter) obj3).value;
                IntSize findViewHolder2 = awaitDownAndSlop.findViewHolder(j3);
                int i3 = findViewHolder2.width;
                int i4 = findViewHolder2.height;
                float shiftX2 = -shadowWidth2.toPx(this.offsetX);
                float shiftY2 = shadowWidth2.toPx(this.offsetY);
                return shadowWidth2.createLayoutDefault(i3, i4, Alignment2.DEFAULT, new ShadowPlacement((ShapeSource) this.shadowSource, shiftX2, shiftY2, findViewHolder2));
        }
    }
}
