/*
 * Presents a delegate list iterator in reverse order: next and hasNext map to previous and
 * hasPrevious on the delegate and the other way round, and indexes go through the owner's
 * reverseIndex. canModify records whether an element was returned since the last add or remove,
 * and remove and set check it.
 */
package app.ui.support;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class WrappedListIterator implements ListIterator {
    public boolean canModify;
    public final ListIterator delegate;
    public final WrappedList owner;

    public WrappedListIterator(WrappedList wrappedList, ListIterator listIterator) {
        this.owner = wrappedList;
        this.delegate = listIterator;
    }

    @Override
    public final void add(Object obj) {
        this.delegate.add(obj);
        // The delegate's add leaves its cursor after the new element, and stepping back puts it
        // before, so in the reversed view the next element is unchanged and previous returns the
        // inserted one.
        this.delegate.previous();
        this.canModify = false;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.delegate.hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.canModify = true;
        return this.delegate.previous();
    }

    @Override
    public final int nextIndex() {
        // The delegate's forward index is turned into the reversed view's index by the owner.
        return this.owner.reverseIndex(this.delegate.nextIndex());
    }

    @Override
    public final Object previous() {
        if (!this.delegate.hasNext()) {
            throw new NoSuchElementException();
        }
        this.canModify = true;
        return this.delegate.next();
    }

    @Override
    public final int previousIndex() {
        // In the reversed view the previous index is always one less than the next index.
        return nextIndex() - 1;
    }

    @Override
    public final void remove() {
        if (!this.canModify) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The delegate removes whichever element its own next or previous call returned last.
        this.delegate.remove();
        this.canModify = false;
    }

    @Override
    public final void set(Object obj) {
        if (!this.canModify) {
            throw new IllegalStateException();
        }
        // set leaves canModify true, so it can be called repeatedly after one next or previous.
        this.delegate.set(obj);
    }
}
