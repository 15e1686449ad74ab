/*
 * Checks value and anchor against low and high, passing only if every comparison enabled in flags
 * has an accepted outcome.
 */
package app.ui.support;

public final class RangeMask {
    public int anchor;
    public int flags;
    public int high;
    public int low;
    public int value;

    // Each 3-bit group of flags accepts greater (1), equal (2) or less (4) for one comparison
    public final boolean matches() {
        int i = this.flags;
        // Bits 0 to 2 compare value with low, and an all-zero group means no constraint; for
        // example flags 6 with value 3 and low 5 gives less (4), and 4 & 6 is nonzero, so it
        // passes, while value 7 gives 1 and fails.
        if ((i & 7) != 0) {
            int i2 = this.value;
            int i3 = this.low;
            if (((i2 > i3 ? 1 : i2 == i3 ? 2 : 4) & i) == 0) {
                return false;
            }
        }
        // Mask 112 is bits 4 to 6, comparing value with high shifted by 4.
        if ((i & 112) != 0) {
            int i4 = this.value;
            int i5 = this.high;
            if ((((i4 > i5 ? 1 : i4 == i5 ? 2 : 4) << 4) & i) == 0) {
                return false;
            }
        }
        // Mask 1792 is bits 8 to 10, comparing anchor with low.
        if ((i & 1792) != 0) {
            int i6 = this.anchor;
            int i7 = this.low;
            if ((((i6 > i7 ? 1 : i6 == i7 ? 2 : 4) << 8) & i) == 0) {
                return false;
            }
        }
        // Mask 28672 is bits 12 to 14, comparing anchor with high; with flags 0 every check is
        // skipped and matches returns true.
        if ((i & 28672) != 0) {
            int i8 = this.anchor;
            int i9 = this.high;
            int i10 = 1;
            if (i8 > i9) {
                i10 = 1;
            } else if (i8 == i9) {
                i10 = 2;
            } else {
                i10 = 4;
            }
            if ((i & (i10 << 12)) == 0) {
                return false;
            }
        }
        return true;
    }
}
