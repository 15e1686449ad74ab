/*
 * Yields the keys of an IntSparseArray by position, from 0 until index reaches the array's current
 * size.
 */
package app.ui.support;

import kotlin.collections.IntIterator;

public final class IndexedIterator extends IntIterator {

    public int index;
    public final IntSparseArray list;

    public IndexedIterator(IntSparseArray list) {

        this.list = list;
    }

    @Override
    public final int nextInt() {
        return list.keyAt(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < list.size();
    }
}
