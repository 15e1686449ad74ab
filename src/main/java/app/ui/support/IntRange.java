/*
 * An Int range from first to last whose equality, hash and text use only the two end points.
 */
package app.ui.support;


import kotlin.ranges.IntProgression;
/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {
    // 1..0, a range with no values
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    /**
     * Any two empty ranges are equal; otherwise only first and last are compared, so step is
     * ignored.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // All empty ranges share -1 so that they stay consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        // EMPTY is 1..0, and 1 > 0 makes it empty.
        return getFirst() > getLast();
    }

    @Override // java.lang.Object
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
