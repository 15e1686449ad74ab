/*
 * An immutable set of a map's entries whose size is fixed at construction. Iteration and array
 * copying go through a list view that is created on first use and cached in asList. Membership is
 * decided by looking up the key in the map, not by scanning the entries array.
 */
package app.ui.support;

import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] objArr, int i) {
        this.map = map;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableList list = this.asList;
        // The list view is built once and then reused by both copyIntoArray and iterator.
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final AbstractIterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list.listIterator(0);
    }

    public final ImmutableList createAsList() {
        return new EntryList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the value is non-null and equals the map's value for the key. A
            // null value, or an argument that is not a Map.Entry, gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
