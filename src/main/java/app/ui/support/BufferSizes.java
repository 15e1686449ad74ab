package app.ui.support;

public abstract class BufferSizes {

    public final static long[] defaultKey = {-9187201950435737345L, -1L};

    static {
        new Accumulator(0);
    }

    /**
     * Computes the next double plus 1 of the given count.
     *
     * @param maxSize maximum size.
     * @return next size.
     */
    public final static int doublePlusOne(final int maxSize) {
        // Zero starts at 6; otherwise 5 gives 11. Above 1073741823 the result overflows negative.
        if (maxSize == 0) {
            return 6;
        } else {
            return 2 * maxSize + 1;
        }
    }

    /**
     * Grow count by about one seventh.
     *
     * @param maxSize maximum size.
     * @return next size.
     */
    public final static int growBySeventh(final int maxSize) {
        // The formula gives 7 for 7, so 7 is special-cased to still grow; 15 gives 17.
        if (maxSize == 7) {
            return 8;
        } else {
            return (maxSize - 1) / 7 + maxSize;
        }
    }

    /**
     * Reduce count by one eighth.
     *
     * @param maxSize maximum size.
     * @return next size.
     */
    public final static int reduceByEighth(final int maxSize) {
        // 7 - 7/8 stays 7, so 7 maps to 6; 16 gives 14.
        if (maxSize == 7) {
            return 6;
        } else {
            return maxSize - maxSize / 8;
        }
    }

    /**
     * Returns a mask with all bits set up to the highest one-bit of the given size.
     *
     * @param size size to analyze.
     * @return next one-bit mask.
     */
    public final static int highestOneBitMask(final int size) {
        // Size 5 has 29 leading zeros, giving 7; zero or negative gives 0.
        return size > 0 ? -1 >>> Integer.numberOfLeadingZeros(size) : 0;
    }

    /**
     * Constructs a new accumulator.
     *
     * @return new accumulator.
     */
    public final static Accumulator create() {
        return new Accumulator();
    }
}
