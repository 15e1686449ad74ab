/*
 * Base for iterators over the first size slots of an Object array, reusable through reset;
 * subclasses supply next, and removal is refused.
 */
package app.ui.support;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, Marker5 {
    public int size;
    public int index;
    /**
     * Starts on the shared empty buffer with size and index 0, so a fresh iterator reports no
     * elements.
     */
    public Object[] array = TrieNode.EMPTY.buffer;

    public final void reset(int size, int index, Object[] array) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
