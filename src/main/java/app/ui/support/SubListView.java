/*
 * Mutable List view over the range [offset, end) of another list. Each operation shifts indices by
 * offset and reads or writes the backing list directly, so changes show in both. Only end moves:
 * each insert raises it and each removal lowers it, keeping size equal to end - offset. Edits made
 * to the backing list outside this view do not update end.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListMarker {
    public final Object backingList;
    public final int offset;
    /**
     * Exclusive end as an absolute index in the backing list; it is the only bound that changes.
     */
    public int end;

    public final boolean add(Object obj) {
        int i = this.end;
        // Inserts at the absolute end, right after the view's last element; for example, offset 2
        // and end 5 insert at backing index 5, and end becomes 6.
        this.end = i + 1;
        ((List) this.backingList).add(i, obj);
        return true;
    }

    public final boolean addAll(int i, Collection collection) {
        ((List) this.backingList).addAll(i + this.offset, collection);
        int size = collection.size();
        this.end += size;
        return size > 0;
    }

    public final Iterator iterator() {
        return new SubListIterator(0, this);
    }

    public final ListIterator listIterator() {
        return new SubListIterator(0, this);
    }

    public SubListView(List list, int i, int i2) {
        this.backingList = list;
        this.offset = i;
        this.end = i2;
    }

    /**
     * Scans absolute indices and removes only the first match.
     */
    public final boolean remove(Object obj) {
        int i = this.end;
        for (int i2 = this.offset; i2 < i; i2++) {
            List list = (List) this.backingList;
            if (ObjectChecks.areEqual(list.get(i2), obj)) {
                list.remove(i2);
                this.end--;
                return true;
            }
        }
        return false;
    }

    public final Object[] toArray() {
        return Translator.toArray(this);
    }

    public final List subList(int i, int i2) {
        ListBounds.checkRange(this, i, i2);
        // The nested view's backing list is this view, so its indices are relative to this view
        // and its edits go through these methods, keeping this end in step.
        return new SubListView(this, i, i2);
    }

    public final void add(int i, Object obj) {
        ((List) this.backingList).add(i + this.offset, obj);
        this.end++;
    }

    public final boolean addAll(Collection collection) {
        ((List) this.backingList).addAll(this.end, collection);
        int size = collection.size();
        this.end += size;
        return size > 0;
    }

    public final void clear() {
        // Removes from last to first so that no unvisited index shifts; with offset 2 and end 5 it
        // removes backing indices 4, 3 and 2, then sets end back to offset.
        int i = this.end - 1;
        int i2 = this.offset;
        if (i2 <= i) {
            do {
                ((List) this.backingList).remove(i);
                if (i == i2) {
                    break;
                } else {
                    i--;
                }
            } while (true);
        }
        this.end = i2;
    }

    public final boolean contains(Object obj) {
        int i = this.end;
        for (int i2 = this.offset; i2 < i; i2++) {
            if (ObjectChecks.areEqual(((List) this.backingList).get(i2), obj)) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        ListBounds.checkIndex(i, this);
        return ((List) this.backingList).get(i + this.offset);
    }

    public final int indexOf(Object obj) {
        int i = this.offset;
        int i2 = this.end;
        while (i < i2) {
            if (ObjectChecks.areEqual(((List) this.backingList).get(i), obj)) {
                // Converts to a view-relative index: a match at backing index 4 with offset 2
                // returns 2.
                return i - this.offset;
            }
            i++;
        }
        return -1;
    }

    public final boolean isEmpty() {
        return this.end == this.offset;
    }

    public final int lastIndexOf(Object obj) {
        int i = this.end - 1;
        int i2 = this.offset;
        // An empty view returns -1 before any read.
        if (i2 > i) {
            return -1;
        }
        while (true) {
            if (ObjectChecks.areEqual(((List) this.backingList).get(i), obj)) {
                break;
            }
            if (i == i2) {
                return -1;
            }
            i--;
        }
        return i - i2;
    }

    public final boolean removeAll(Collection collection) {
        int i = this.end;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        // True when end moved, meaning at least one removal happened.
        return i != this.end;
    }

    public final boolean retainAll(Collection collection) {
        int i = this.end;
        int i2 = this.end - 1;
        int i3 = this.offset;
        if (i3 <= i2) {
            do {
                // Walks backwards so each removal shifts only indices already checked.
                if (!collection.contains(((List) this.backingList).get(i2))) {
                    ((List) this.backingList).remove(i2);
                    this.end--;
                }
                if (i2 == i3) {
                    break;
                }
                i2--;
            } while (true);
        }
        return i != this.end;
    }

    public final Object set(int i, Object obj) {
        ListBounds.checkIndex(i, this);
        return ((List) this.backingList).set(i + this.offset, obj);
    }

    public final Object[] toArray(Object[] objArr) {
        return Translator.toArray(this, objArr);
    }

    public final int size() {
        return this.end - this.offset;
    }

    public final ListIterator listIterator(int i) {
        return new SubListIterator(i, this);
    }

    public final Object remove(int i) {
        ListBounds.checkIndex(i, this);
        Object removed = ((List) this.backingList).remove(i + this.offset);
        this.end--;
        return removed;
    }
}
