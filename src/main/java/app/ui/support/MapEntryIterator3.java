/*
 * Iterates the entries of one of two bounded sorted map types chosen by kind: 0 selects
 * BoundedSortedMap and any other value selects BoundedSortedMap2. Entries come first from the
 * map's sortedList by position, then from its overflowMap's entry set once index passes the list's
 * end. The overflow iterator is created lazily and cached, and remove acts on whichever source the
 * last next call read from.
 */
package app.ui.support;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator3 implements Iterator {
    public final int kind;
    public final AbstractMap map;
    /**
     * Position of the last entry returned; starts at -1 so the first next reads position 0, and
     * keeps growing past the list's size while overflow entries are returned.
     */
    public int index;
    /**
     * Set by next and cleared by remove, allowing at most one remove per returned entry.
     */
    public boolean canRemove;
    public Iterator entryIterator;
    public MapEntryIterator3(AbstractMap map, int i) {
        this.kind = i;
        this.map = map;
        this.index = -1;
    }
    public final Iterator getEntryIterator() {
        switch (this.kind) {
            case 0:
                // Built on first use and reused afterwards, so all overflow entries come from a
                // single pass.
                if (this.entryIterator == null) {
                    BoundedSortedMap boundedSortedMap = (BoundedSortedMap) this.map;
                    this.entryIterator = boundedSortedMap.overflowMap.entrySet().iterator();
                }
                return this.entryIterator;
            default:
                if (this.entryIterator == null) {
                    BoundedSortedMap2 boundedSortedMap2 = (BoundedSortedMap2) this.map;
                    this.entryIterator = boundedSortedMap2.overflowMap.entrySet().iterator();
                }
                return this.entryIterator;
        }
    }
    @Override
    public final boolean hasNext() {
        BoundedSortedMap2 boundedSortedMap;
        int i = this.kind;
        switch (i) {
            case 0:
                return this.index + 1 >= ((BoundedSortedMap) this.map).sortedList.size() ? getEntryIterator().hasNext() : true;
            default:
                int i3 = this.index + 1;
                boundedSortedMap = (BoundedSortedMap2) this.map;
                if (i3 >= boundedSortedMap.sortedList.size())
                    return boundedSortedMap.overflowMap.isEmpty() ? false : getEntryIterator().hasNext();
                return true;
        }
    }
    @Override
    public final Object next() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.canRemove = true;
                int i2 = this.index + 1;
                this.index = i2;
                BoundedSortedMap boundedSortedMap = (BoundedSortedMap) this.map;
                // Comparing index with the list's size picks the source: an index inside the list
                // returns that list entry, otherwise the next overflow entry is returned.
                if (i2 < boundedSortedMap.sortedList.size()) {
                    BoundedSortedMap boundedSortedMap2 = (BoundedSortedMap) this.map;
                    return boundedSortedMap2.sortedList.get(this.index);
                }
                return (Map.Entry) getEntryIterator().next();
            default:
                this.canRemove = true;
                int i3 = this.index + 1;
                this.index = i3;
                BoundedSortedMap2 boundedSortedMap22 = (BoundedSortedMap2) this.map;
                if (i3 < boundedSortedMap22.sortedList.size()) {
                    BoundedSortedMap2 boundedSortedMap3 = (BoundedSortedMap2) this.map;
                    return boundedSortedMap3.sortedList.get(this.index);
                }
                return (Map.Entry) getEntryIterator().next();
        }
    }
    @Override
    public final void remove() {
        int i;
        AbstractMap map = this.map;
        switch (this.kind) {
            case 0:
                if (!this.canRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.canRemove = false;
                BoundedSortedMap boundedSortedMap = (BoundedSortedMap) map;
                // Each removal first calls checkWritable on the map, whichever source the entry
                // came from.
                boundedSortedMap.checkWritable();
                int i2 = this.index;
                if (i2 < boundedSortedMap.sortedList.size()) {
                    boundedSortedMap.removeAt(i2);
                    // Later list entries shift down after removeAt, so index is decremented; with
                    // a list of three and index 1, removal sets index to 0 and the next call
                    // returns the entry that was third.
                    i = this.index;
                    this.index = i - 1;
                } else {
                    getEntryIterator().remove();
                }
                return;
            default:
                if (!this.canRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.canRemove = false;
                BoundedSortedMap2 boundedSortedMap2 = (BoundedSortedMap2) map;
                boundedSortedMap2.checkWritable();
                int i3 = this.index;
                if (i3 < boundedSortedMap2.sortedList.size()) {
                    boundedSortedMap2.removeAt(i3);
                    i = this.index;
                    this.index = i - 1;
                } else {
                    getEntryIterator().remove();
                }
                return;
        }
    }
}
