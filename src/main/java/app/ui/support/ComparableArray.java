/*
 * Orders TypeItem arrays lexicographically. Elements are compared pairwise with compareItem and
 * the first nonzero result decides; if one array is a prefix of the other, the shorter one sorts
 * first, so [a,b] comes before [a,b,c].
 */
package app.ui.support;

public final class ComparableArray extends TypeListBase implements Comparable {
    public final int compareWith(ComparableArray other) {
        int size = elements.length;
        int otherSize = other.elements.length;
        int min = size < otherSize ? size : otherSize;
        for (int i = 0; i < min; i++) {
            int r = ((TypeItem) get(i)).compareItem((TypeItem) other.get(i));

            if (r != 0) return r;
        }

        if (size < otherSize) return -1;
        if (size > otherSize) return 1;

        return 0;
    }

    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException when o is not a ComparableArray.
        return compareWith((ComparableArray) o);
    }

    public ComparableArray(int capacity) {
        super(capacity);
    }
}
