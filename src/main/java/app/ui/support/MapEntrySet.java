/*
 * Entry-set view over one of two sorted map types, chosen by kind: 0 selects BoundedSortedMap, and
 * any other value selects CompactSortedMap. Every operation switches on kind and runs the same
 * logic against the chosen type. add, contains and remove work on whole key-value entries and
 * write straight through to the backing map.
 */
package app.ui.support;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final int kind;
    public final AbstractMap map;

    public MapEntrySet(AbstractMap abstractMap, int n) {
        this.kind = n;
        this.map = abstractMap;
    }

    @Override
    public boolean add(Object object) {
        // case 0 is an empty label after default, so kind 0 leaves the switch and runs the
        // BoundedSortedMap code below. Every other kind returns from the default block.
        switch (this.kind) {
            default: {
                boolean bl = false;
                Map.Entry entry = (Map.Entry)object;
                // An entry already present with an equal value is not written, and add returns
                // false. Any other entry goes to putEntry, and add returns true.
                if (!this.contains(entry)) {
                    bl = true;
                    Comparable comparable = (Comparable)entry.getKey();
                    object = entry.getValue();
                    ((CompactSortedMap)this.map).putEntry(comparable, object);
                }
                return bl;
            }
            case 0: 
        }
        boolean bl = false;
        Map.Entry entry = (Map.Entry)object;
        if (!this.contains(entry)) {
            bl = true;
            Comparable comparable = (Comparable)entry.getKey();
            object = entry.getValue();
            ((BoundedSortedMap)this.map).putSorted(comparable, object);
        }
        return bl;
    }

    @Override
    public void clear() {
        switch (this.kind) {
            default: {
                ((CompactSortedMap)this.map).clear();
                return;
            }
            case 0: 
        }
        ((BoundedSortedMap)this.map).clear();
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            default: {
                // A non-Map.Entry argument throws ClassCastException rather than returning false.
                Map.Entry entry = (Map.Entry)object;
                Object obj = entry.getKey();
                Object object2 = ((CompactSortedMap)this.map).get(obj);
                object = entry.getValue();
                // Values match when they are identical or equal. If get returns null for an absent
                // key, then an entry with a null value also matches a key that is not in the map.
                boolean bl = object2 != object && (object2 == null || !object2.equals(object)) ? false : true;
                return bl;
            }
            case 0: 
        }
        Map.Entry entry = (Map.Entry)object;
        Object obj = entry.getKey();
        Object object3 = ((BoundedSortedMap)this.map).get(obj);
        object = entry.getValue();
        boolean bl = object3 != object && (object3 == null || !object3.equals(object)) ? false : true;
        return bl;
    }

    public Iterator iterator() {
        switch (this.kind) {
            default: {
                // The iterator's second argument follows kind: 1 for CompactSortedMap, 0 for
                // BoundedSortedMap.
                return new MapEntryIterator3((CompactSortedMap)this.map, 1);
            }
            case 0: 
        }
        return new MapEntryIterator3((BoundedSortedMap)this.map, 0);
    }

    @Override
    public boolean remove(Object object) {
        switch (this.kind) {
            default: {
                boolean bl = false;
                Map.Entry entry = (Map.Entry)object;
                // The key is removed only after the whole entry matched. A right key with a
                // different value leaves the map unchanged and returns false.
                if (this.contains(entry)) {
                    bl = true;
                    ((CompactSortedMap)this.map).remove(entry.getKey());
                }
                return bl;
            }
            case 0: 
        }
        boolean bl = false;
        Map.Entry entry = (Map.Entry)object;
        if (this.contains(entry)) {
            bl = true;
            ((BoundedSortedMap)this.map).remove(entry.getKey());
        }
        return bl;
    }

    public int size() {
        switch (this.kind) {
            default: {
                return ((CompactSortedMap)this.map).size();
            }
            case 0: 
        }
        return ((BoundedSortedMap)this.map).size();
    }
}
