/*
 * Builds the outline of a shape whose four corners are each sized by a function of the layout size
 * and density. createOutline evaluates the four functions and shrinks the corners so each side's
 * pair fits. It returns a plain rectangle when every corner is zero, and otherwise a rounded
 * rectangle whose start and end corners are mapped to left and right by layout direction. copy
 * builds a TargetHolder that keeps or replaces each corner function under a bit mask.
 */
package app.ui.support;

public abstract class CornerBasedShape implements ContentShape {
    public final LongToFloatFunction topStart;
    public final LongToFloatFunction topEnd;
    public final LongToFloatFunction bottomEnd;
    public final LongToFloatFunction bottomStart;

    @Override
    public final ComposeStateOwner createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float computeFloat = this.topStart.computeFloat(size, density);
        float computeFloat2 = this.topEnd.computeFloat(size, density);
        float computeFloat3 = this.bottomEnd.computeFloat(size, density);
        float computeFloat4 = this.bottomStart.computeFloat(size, density);
        float minDimension = PackedIntPair.minDimension(size);
        // Corners on the start edge are scaled together so their sum fits the limit: a limit of 60
        // with topStart 40 and bottomStart 40 gives a sum of 80, a scale of 0.75 and corners of 30
        // and 30. The end edge below follows the same rule.
        float startSum = computeFloat + computeFloat4;
        if (startSum > minDimension) {
            float startScale = minDimension / startSum;
            computeFloat *= startScale;
            computeFloat4 *= startScale;
        }
        float endSum = computeFloat2 + computeFloat3;
        if (endSum > minDimension) {
            float endScale = minDimension / endSum;
            computeFloat2 *= endScale;
            computeFloat3 *= endScale;
        }
        // Scaling by a positive factor never changes a sign, so any negative corner from a
        // function still reaches Assertions.fail.
        if (!(computeFloat >= 0.0f && computeFloat2 >= 0.0f && computeFloat3 >= 0.0f && computeFloat4 >= 0.0f)) {
            Assertions.fail("Corner size in Px can't be negative(topStart = " + computeFloat + ", topEnd = " + computeFloat2 + ", bottomEnd = " + computeFloat3 + ", bottomStart = " + computeFloat4 + ")!");
        }
        if (computeFloat + computeFloat2 + computeFloat3 + computeFloat4 == 0.0f) {
            return new RectShape(ResultKt.rectOf(0L, size));
        }
        RectBounds bounds = ResultKt.rectOf(0L, size);
        // In Ltr, start maps to left and end to right; in any other direction the pairs swap, so
        // topLeft takes topEnd and bottomRight takes bottomStart.
        LayoutDirection ltr = LayoutDirection.Ltr;
        // radii are packed as two equal floats (x in the high half, y in the low half)
        float topLeft = layoutDirection == ltr ? computeFloat : computeFloat2;
        long topLeftRadius = ((long) Float.floatToRawIntBits(topLeft) << 32) | (Float.floatToRawIntBits(topLeft) & 0xffffffffL);
        if (layoutDirection == ltr) {
            // computeFloat is reused: from here it holds the top-right radius, which is topEnd in
            // Ltr and topStart otherwise.
            computeFloat = computeFloat2;
        }
        long topRightRadius = ((long) Float.floatToRawIntBits(computeFloat) << 32) | (Float.floatToRawIntBits(computeFloat) & 0xffffffffL);
        float bottomRight = layoutDirection == ltr ? computeFloat3 : computeFloat4;
        long bottomRightRadius = ((long) Float.floatToRawIntBits(bottomRight) << 32) | (Float.floatToRawIntBits(bottomRight) & 0xffffffffL);
        // Likewise computeFloat4 becomes the bottom-left radius: bottomStart in Ltr and bottomEnd
        // otherwise.
        if (layoutDirection != ltr) {
            computeFloat4 = computeFloat3;
        }
        long bottomLeftRadius = ((long) Float.floatToRawIntBits(computeFloat4) << 32) | (Float.floatToRawIntBits(computeFloat4) & 0xffffffffL);
        return new RoundRectShape(new RoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
    }

    public static TargetHolder copy(CornerBasedShape shape, LongToFloatFunction newTopStart, LongToFloatFunction newTopEnd,
            LongToFloatFunction newBottomEnd, LongToFloatFunction newBottomStart, int mask) {
        LongToFloatFunction longToFloatFunction;
        LongToFloatFunction longToFloatFunction2;
        LongToFloatFunction longToFloatFunction3;
        LongToFloatFunction longToFloatFunction4;
        // A set mask bit keeps the shape's current corner and a clear bit takes the new argument:
        // 1 is topStart, 2 topEnd, 4 bottomEnd and 8 bottomStart. Mask 14 therefore replaces only
        // topStart.
        if ((mask & 1) != 0) {
            longToFloatFunction = shape.topStart;
        } else {
            longToFloatFunction = newTopStart;
        }
        if ((mask & 2) != 0) {
            longToFloatFunction2 = shape.topEnd;
        } else {
            longToFloatFunction2 = newTopEnd;
        }
        if ((mask & 4) != 0) {
            longToFloatFunction3 = shape.bottomEnd;
        } else {
            longToFloatFunction3 = newBottomEnd;
        }
        if ((mask & 8) != 0) {
            longToFloatFunction4 = shape.bottomStart;
        } else {
            longToFloatFunction4 = newBottomStart;
        }
        ((TargetHolder) shape).getClass();
        return new TargetHolder(longToFloatFunction, longToFloatFunction2,
                longToFloatFunction3, longToFloatFunction4);
    }

    public CornerBasedShape(LongToFloatFunction topStart, LongToFloatFunction topEnd,
            LongToFloatFunction bottomEnd, LongToFloatFunction bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
