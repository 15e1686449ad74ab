/*
 * Adapts a RecordList to java.util.List. Most calls forward to the delegate's methods. get, set,
 * lastIndexOf and retainAll instead read the delegate's array and size fields directly.
 * Index-taking reads and writes are first checked against size() through ListChecks, so the raw
 * array is only touched at valid positions. Iterators, list iterators and sublists are built on
 * this wrapper, so they see the same delegate.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayListWrapper implements List, RandomAccessMarker {
    public final RecordList delegate;

    public ArrayListWrapper(RecordList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void add(int i, Object obj) {
        // Index bounds for inserts are left to the delegate's insert.
        this.delegate.insert(i, obj);
    }

    @Override
    public final boolean add(Object obj) {
        this.delegate.add(obj);
        // Appending always changes the list, so this returns true as the List contract asks.
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.delegate.addAll(i, collection);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        RecordList recordList = this.delegate;
        recordList.getClass();
        // Stops at the first missing element; an empty collection yields true.
        for (Object element : collection) {
            if (!recordList.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against size() before indexing the array, so slots past the live size
        // cannot be read.
        ListChecks.checkElementIndex(i, this);
        return this.delegate.array[i];
    }

    @Override
    public final Iterator iterator() {
        // Plain iteration uses the same iterator type as listIterator, starting at index 0.
        return new ListIteratorImpl(0, this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.removeElement(obj);
    }

    @Override
    public final Object remove(int i) {
        ListChecks.checkElementIndex(i, this);
        return this.delegate.removeAt(i);
    }

    @Override
    public final Object[] toArray() {
        return Translator.toArray(this);
    }

    @Override
    public final boolean addAll(Collection collection) {
        RecordList recordList = this.delegate;
        // Delegates to the indexed addAll at the current size, so the new elements land at the
        // end.
        return recordList.addAll(recordList.size, collection);
    }

    @Override
    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.size == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        RecordList recordList = this.delegate;
        // Scans from the last live slot down. For [a, b, a], searching a matches at i = 2 and
        // returns 2. An empty list starts at i = -1 and returns -1. areEqual also matches nulls.
        int i = recordList.size - 1;
        Object[] objArr = recordList.array;
        while (true) {
            if (i < 0) {
                return -1;
            }
            if (Intrinsics.areEqual(obj, objArr[i])) {
                return i;
            }
            i--;
        }
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorImpl(0, this);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        RecordList recordList = this.delegate;
        recordList.getClass();
        boolean z = false;
        // An empty argument returns false without touching the list. Otherwise the result is true
        // exactly when the delegate's size changed.
        if (!collection.isEmpty()) {
            int size = recordList.size;
            for (Object element : collection) {
                recordList.removeElement(element);
            }
            if (size != recordList.size) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        RecordList recordList = this.delegate;
        int i = recordList.size;
        // Walks from the end toward index 0, so each removeAt shifts only elements already
        // checked. For size 3, the checks run at 2, 1 and 0. Breaking at 0 keeps the index from
        // going negative.
        int i2 = i - 1;
        if (i2 >= 0) {
            while (true) {
                Object obj = recordList.array[i2];
                if (!collection.contains(obj)) {
                    recordList.removeAt(i2);
                }
                if (i2 == 0) {
                    break;
                }
                i2--;
            }
        }
        // Reports a change only when some element was removed.
        if (i != recordList.size) {
            return true;
        }
        return false;
    }

    @Override
    public final Object set(int i, Object obj) {
        ListChecks.checkElementIndex(i, this);
        // Writes straight into the backing array after the bounds check and returns the replaced
        // value.
        Object[] objArr = this.delegate.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final int size() {
        return this.delegate.size;
    }

    @Override
    public final List subList(int i, int i2) {
        // The range is validated before the SubListView is created around this wrapper.
        ListChecks.checkRange(this, i, i2);
        return new SubListView(this, i, i2);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return Translator.toArray(this, objArr);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListIteratorImpl(i, this);
    }
}
