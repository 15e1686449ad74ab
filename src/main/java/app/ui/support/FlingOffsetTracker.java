/*
 * Tracks a drag's accumulated movement as two floats packed into one long, x in the high 32 bits
 * and y in the low 32. computeFlingOffset adds each pointer change to offset, which persists
 * across calls. It then reports whether the total has reached a minimum distance, measured either
 * as the full vector or along the axis that orientation selects.
 */
package app.ui.support;

public final class FlingOffsetTracker {
    public final DragOrientation orientation;
    public long offset;

    public FlingOffsetTracker(long initialOffset, DragOrientation orientation) {
        this.orientation = orientation;
        this.offset = initialOffset;
    }

    public final long computeFlingOffset(PointerChange change, float minDistance) {
        float magnitude;
        long delta = FloatPacking.subtract(change.position, change.previousPosition);
        this.offset = FloatPacking.add(this.offset, delta);
        // With no orientation the whole vector length counts; otherwise only the main axis does,
        // so movement across that axis alone never reaches minDistance.
        if (this.orientation == null) {
            magnitude = FloatPacking.length(this.offset);
        } else {
            magnitude = Math.abs(this.mainAxisValue(this.offset));
        }
        if (magnitude >= minDistance) {
            long result;
            if (this.orientation == null) {
                // Removes minDistance along the offset's own direction: offset (3,4) has length 5,
                // and minDistance 2 gives unit (0.6,0.8), scaled (1.2,1.6), result (1.8,2.4).
                float length = FloatPacking.length(this.offset);
                float x = Float.intBitsToFloat((int) (this.offset >> 32)) / length;
                float y = Float.intBitsToFloat((int) (this.offset & 0xFFFFFFFFL)) / length;
                result = FloatPacking.scale(minDistance, ((long) Float.floatToRawIntBits(x)) << 32 | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL));
                result = FloatPacking.subtract(this.offset, result);
            } else {
                // Moves the main axis toward zero by minDistance and keeps the cross axis as it
                // is: Horizontal with offset (-10,3) and minDistance 4 gives (-6,3).
                float mainAxis = this.mainAxisValue(this.offset) - Math.signum(this.mainAxisValue(this.offset)) * minDistance;
                float constrained = Float.intBitsToFloat((int) (this.orientation == DragOrientation.Horizontal ? this.offset & 0xFFFFFFFFL : this.offset >> 32));
                result = this.orientation == DragOrientation.Horizontal ? ((long) Float.floatToRawIntBits(mainAxis)) << 32 | ((long) Float.floatToRawIntBits(constrained)) & 0xFFFFFFFFL : ((long) Float.floatToRawIntBits(constrained)) << 32 | ((long) Float.floatToRawIntBits(mainAxis)) & 0xFFFFFFFFL;
            }
            return result;
        }
        // Packed offset with both components NaN (unspecified).
        return 9205357640488583168L;
    }

    /**
     * Horizontal reads the high half (x); any other orientation, including null, reads the low
     * half (y).
     */
    public final float mainAxisValue(long offset) {
        return Float.intBitsToFloat((int) (this.orientation == DragOrientation.Horizontal ? offset >> 32 : offset & 0xFFFFFFFFL));
    }
}
