package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Helpers over a packed int array holding five ints per entry, and over a list of
 * locations sorted for binary search.
 */
public abstract class SortedListUtils {

  public static final long[] EMPTY_LONGS = new long[0];

  /**
   * Each entry takes five consecutive ints, and entry i starts at i * 5.
   */
  public static final int getCount(int[] array, int index) {
    return array[(index * 5) + 3];
  }

  /**
   * Returns the insertion point when value is absent. For example, a search result of -3 gives 2.
   */
  public static final int indexOfOrInsert(ArrayList list, int value, int limit) {
    int binarySearch = binarySearch(list, value, limit);

    if (binarySearch >= 0) {
      return binarySearch;
    }

    int i = binarySearch;

    return -(i+1);
  }

  public static final int getRightCount(int[] array, int index) {
    int storageIdx = index * 5;
    // Arithmetic shift. If word 1 is 0x40000000, the shift gives 1, so the result is word 4 + 1.
    int count = Integer.bitCount(array[storageIdx + 1] >> 30);
    return array[storageIdx + 4] + count;
  }

  public static final int getLeftCount(int[] point, int index) {
    int storageIdx = index * 5;
    int bitCount = Integer.bitCount(point[storageIdx + 1] >> 28);
    return point[storageIdx + 4] + bitCount;
  }

  /* Negative locations are counted from the end, so codepoint is added to them */
  public static final int binarySearch(ArrayList list, int from, int codepoint) {
    // list must be sorted ascending by location after adjustment. For example, location -2 with
    // codepoint 10 compares as 8.
    int size = list.size() - 1;
    int limit = 0;

    while (limit <= size) {
      // The unsigned shift keeps the midpoint correct even if the sum overflows.
      int mid = (limit + size) >>> 1;
      int location = ((Location) list.get(mid)).location;

      if (location < 0) location += codepoint;

      int cmp = Intrinsics.compare(location, from);

      if (cmp < 0) {
        limit = mid + 1;
        continue;
      }
      else if (cmp <= 0) {
        return mid;
      }

      size = mid - 1;
    }

    int i = limit;
    // Returns -(insertion point + 1) when the location is absent.
    return -(i + 1);
  }

  /* Stores value in the low 26 bits of the entry's second word */
  public static final void setLowBits(int index, int value, int[] point) {
    index = (index * 5) + 1;
    // value must lie in 0..67108863. Any higher bits would be ORed into the upper six bits of the
    // word.
    point[index] = (point[index] & ~67108863) | value;
  }

  public static final void throwConcurrentModification() {
    throw new ConcurrentModificationException();
  }

}
