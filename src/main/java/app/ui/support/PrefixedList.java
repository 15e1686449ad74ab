/*
 * Presents two leading objects followed by an array as one list whose size is the array length
 * plus 2. Writes are rejected by AbstractList's defaults.
 */
package app.ui.support;

import java.util.AbstractList;

public final class PrefixedList extends AbstractList {
    public final Object[] elements;
    public final Object first;
    public final Object second;

    public PrefixedList(Object first, Object second, Object[] rest) {
        // The array is stored without copying, so later writes to it show through the list.
        this.elements = rest;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get(int i) {
        if (i == 0) {
            return this.first;
        }
        if (i == 1) {
            return this.second;
        }
        // Index 2 reads rest[0]. Negative indices and indices at or past size() fail with
        // ArrayIndexOutOfBoundsException from the array.
        return this.elements[i - 2];
    }

    @Override
    public final int size() {
        return this.elements.length + 2;
    }
}
