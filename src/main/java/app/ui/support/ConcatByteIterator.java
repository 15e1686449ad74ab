/*
 * Walks a rope of byte chunks: LeafIterator yields the leaves in order, current iterates the leaf
 * in use, and remaining, set from the rope's size, counts the bytes still to return, so hasNext
 * never consults the leaves.
 */
package app.ui.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the bytes of a ConcatByteString in order, leaf chunk by leaf chunk.
 */
public final class ConcatByteIterator implements Iterator {
    private final LeafIterator leaves;
    private Iterator current;
    private int remaining;

    public ConcatByteIterator(ConcatByteString rope) {
        this.leaves = new LeafIterator(rope);
        // The constructor asks LeafIterator for a leaf at once, so it needs one even for an empty
        // rope.
        this.current = this.leaves.next().iterator();
        this.remaining = rope.size();
    }

    @Override
    public boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public Byte next() {
        if (this.remaining <= 0) {
            throw new NoSuchElementException();
        }
        // A used-up leaf is replaced by the next one; remaining stops calls before the last leaf
        // is passed.
        if (!this.current.hasNext()) {
            this.current = this.leaves.next().iterator();
        }
        this.remaining--;
        return (Byte) this.current.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
