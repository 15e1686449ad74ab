/*
 * Holds a shared zero-length float array in EMPTY_FLOATS, built once in the static initializer.
 */
package app.ui.support;

import java.util.Arrays;

public abstract class EmptyFloatArrays {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] jArr = BufferSizes.defaultKey;
        int initialCapacity = BufferSizes.growBySeventh(0);
        int capacity = initialCapacity > 0 ? Math.max(7, BufferSizes.highestOneBitMask(initialCapacity)) : 0;
        if (capacity != 0) {
            // Adds 15, clears the low three bits and divides by 8: capacity 7 gives 22 & -8 = 16,
            // then 16 >> 3 = 2 longs.
            jArr = new long[((capacity + 15) & (-8)) >> 3];
            Arrays.fill(jArr, -9187201950435737472L);
        }
        int i3 = capacity >> 3;
        int i4 = (capacity & 7) << 3;
        long j = jArr[i3];
        // marks the sentinel slot after the last entry
        long mask = 255L << i4;
        jArr[i3] = (j & (~mask)) | mask;
        float[] fArr = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
