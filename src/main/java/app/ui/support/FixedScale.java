/*
 * Content scale that ignores both sizes and returns a factor of 1.0 for each axis. Every
 * FixedScale equals every other one and they share one hash code.
 */
package app.ui.support;

public final class FixedScale implements ContentScale {
    @Override
    public final long computeScale(long srcSize, long dstSize) {
        // Packs the horizontal and vertical factors (both 1.0) into one long
        long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(1.0F);
        int marker = ScaleDefaults.marker;
        return packed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FixedScale) {
                // The two constants always compare as equal, so any two FixedScale objects are
                // equal.
                if (Float.compare(1.0F, 1.0F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
