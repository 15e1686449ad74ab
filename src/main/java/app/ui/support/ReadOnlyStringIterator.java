/*
 * Wraps another string list iterator so callers can move both ways and read indexes through it,
 * while add, remove and set always throw UnsupportedOperationException.
 */
package app.ui.support;

import java.util.ListIterator;

/**
 * String list iterator that forwards reads to {@link #delegate} and rejects every modification.
 */
public final class ReadOnlyStringIterator implements ListIterator<String> {
    /**
     * Must be assigned before any read; no constructor sets it, so a read on a fresh instance
     * throws NullPointerException.
     */
    public ListIterator<String> delegate;

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    /**
     * Throws even after next or previous, so no element is removed through this view.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }
}
