/*
 * Null-tolerant static checks on arrays; each one treats a null array like an empty one.
 */
package github.tornaco.android.thanos.core.util;

/**
 * Array checks.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Linear scan that stops at the first match; a null or empty array gives false. Example:
     * contains(new long[]{3, 5}, 5) returns true on the second element.
     */
    public static boolean contains(long[] array, long value) {
        if (array == null) {
            return false;
        }
        for (long element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for null and for an array of length 0.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
