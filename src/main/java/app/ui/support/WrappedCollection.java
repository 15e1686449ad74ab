/*
 * Collection view over an ElementSet: add, remove, contains, clear, removeAll, retainAll and size
 * pass straight to the set, and iteration wraps it in an ElementSequence. Bulk addAll and removeIf
 * are rejected with UnsupportedOperationException, so elements enter one at a time through add.
 * toArray hands this collection to CollectionArrays helpers.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

@SuppressWarnings({"Convert2Diamond", "PrimitiveArrayArgumentToVarargsMethod"})
public final class WrappedCollection implements Collection, Marker5 {

    // Holds all elements; its size field is read directly by size and isEmpty.
    public final ElementSet delegate;

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toTypedArray(this, array);
    }

    public WrappedCollection() {
        int initial = CollectionDefaults.INITIAL;
        delegate = new ElementSet(6);
    }

    @Override
    public final boolean add(Object element) {
        // Returns the set's own answer, so whether a duplicate counts as a change is decided by
        // ElementSet.
        return delegate.add(element);
    }

    @Override
    public final boolean addAll(Collection c) {
        // Always throws, whatever the argument, even for an empty collection.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first element the set lacks; an empty argument returns true.
        Iterator<?> it = elements.iterator();
        while (it.hasNext()) {
            if (!delegate.contains(it.next())) return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return delegate.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over a fresh ElementSequence of the live set.
        return new ElementIterator(new ElementSequence(delegate));
    }

    @Override
    public final boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return delegate.removeAll(elements);
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        // Always throws, so removal by condition has to go through remove or removeAll.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return delegate.retainAll(elements);
    }

    @Override
    public final int size() {
        return delegate.size;
    }
}
