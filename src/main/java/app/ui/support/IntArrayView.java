/*
 * Presents the slice of an int array from start (inclusive) to end (exclusive) as a fixed-size,
 * random-access List of Integer. Reads and set go straight through to the shared array, and
 * subList makes another view over that same array, so a change shows in every overlapping view.
 * Elements are boxed on each access. AbstractList supplies the remaining methods, so add and
 * remove throw UnsupportedOperationException.
 */
package app.ui.support;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0L;
    final int[] array;
    final  int end;
    final  int start;

    /**
     * Nothing is checked here, so the caller must keep 0 <= start < end <= array.length. The view
     * is meant to be non-empty, because isEmpty always reports false and toString reads
     * array[start] first.
     */
    public IntArrayView(int i, int i2, int[] iArr) {
        this.array = iArr;
        this.start = i;
        this.end = i2;
    }

    /**
     * Anything that is not an Integer, null included, is never found; an Integer is found by a
     * linear scan of the slice.
     */
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            int[] iArr = this.array;
            int intValue = ((Integer) obj).intValue();
            int i = this.start;
            int i2 = this.end;
            while (true) {
                if (i >= i2) {
                    i = -1;
                    break;
                } else if (iArr[i] == intValue) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Another IntArrayView is compared element by element without boxing. Any other object
        // goes through AbstractList's boxed comparison.
        if (!(obj instanceof IntArrayView)) {
            return super.equals(obj);
        }
        IntArrayView list = (IntArrayView) obj;
        int size = size();
        if (list.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (this.array[this.start + i] != list.array[list.start + i]) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        com.google.common.base.Preconditions.checkElementIndex(i, size());
        return this.array[this.start + i];
    }

    /**
     * Uses the same fold as List.hashCode (31 * h + value), because an Integer hashes to its own
     * value. This keeps the hash consistent with any list that equals reports as equal.
     */
    public final int hashCode() {
        int i = 1;
        for (int i2 = this.start; i2 < this.end; i2++) {
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int[] iArr = this.array;
            int intValue = ((Integer) obj).intValue();
            int i = this.start;
            int i2 = this.end;
            while (true) {
                if (i >= i2) {
                    i = -1;
                    break;
                } else if (iArr[i] == intValue) {
                    break;
                } else {
                    i++;
                }
            }
            // The match is an absolute array index, so start is subtracted. With start 2 and a
            // match at array index 3, the result is 1.
            if (i >= 0) {
                return i - this.start;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return false;
    }

    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int[] iArr = this.array;
            int intValue = ((Integer) obj).intValue();
            int i = this.start;
            int i2 = this.end;
            while (true) {
                i2--;
                if (i2 < i) {
                    i2 = -1;
                    break;
                } else if (iArr[i2] == intValue) {
                    break;
                }
            }
            if (i2 >= 0) {
                return i2 - this.start;
            }
        }
        return -1;
    }

    public final Object set(int i, Object obj) {
        Integer num = (Integer) obj;
        com.google.common.base.Preconditions.checkElementIndex(i, size());
        int[] iArr = this.array;
        int i2 = this.start + i;
        int i3 = iArr[i2];
        // A null element throws here before anything is written, so the array stays unchanged.
        num.getClass();
        iArr[i2] = num.intValue();
        return Integer.valueOf(i3);
    }

    public final int size() {
        return this.end - this.start;
    }

    public final List subList(int i, int i2) {
        com.google.common.base.Preconditions.checkPositionIndexes(i, i2, size());
        // An empty range yields the shared immutable empty list, so subList never builds a
        // zero-length view.
        if (i == i2) {
            return Collections.EMPTY_LIST;
        }
        int[] iArr = this.array;
        int i3 = this.start;
        // The bounds are translated to the backing array. With start 2, subList(1, 3) gives a view
        // over array indexes 3 to 5.
        return new IntArrayView(i + i3, i3 + i2, iArr);
    }

    public final String toString() {
        // The capacity is a rough guess of five characters per element.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.array[this.start]);
        int i = this.start;
        while (true) {
            i++;
            if (i < this.end) {
                sb.append(", ");
                sb.append(this.array[i]);
            } else {
                sb.append(']');
                return sb.toString();
            }
        }
    }
}
