/*
 * Provides two shared comparators over Comparable values: variant 0 uses natural order and any
 * other variant reverses it. reversed() swaps between the two shared instances rather than
 * building a new comparator.
 */
package app.ui.support;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING;
    public static final OrderComparator DESCENDING;
    public final int variant;

    static {
        OrderComparator orderComparator = new OrderComparator(0);
        ASCENDING = orderComparator;
        DESCENDING = new OrderComparator(1);
    }

    public OrderComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                // Both arguments are checked for null before either compareTo call, in both
                // branches.
                NullChecks.checkParameterNotNull(first, "a");
                NullChecks.checkParameterNotNull(second, "b");
                return first.compareTo(second);
            }
            default: {
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                NullChecks.checkParameterNotNull(first, "a");
                NullChecks.checkParameterNotNull(second, "b");
                // The arguments are swapped, so on DESCENDING compare(1, 2) returns
                // 2.compareTo(1), which is positive, and 2 sorts before 1.
                return second.compareTo(first);
            }
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.variant) {
            case 0:
                return OrderComparator.DESCENDING;
            default:
                return OrderComparator.ASCENDING;
        }
    }
}
