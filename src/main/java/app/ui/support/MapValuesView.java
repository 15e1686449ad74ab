/*
 * Exposes the values of a MapStorage2 as a collection view that keeps no data of its own. Size,
 * lookup, clearing, iteration and removal all read or change the backing map directly, so changes
 * made through either side show in the other. Adding is refused because a value cannot be inserted
 * without a key.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends MutableCollectionBase {
    public final MapStorage2 map;

    public MapValuesView(MapStorage2 mapStorage2) {
        this.map = mapStorage2;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    /**
     * Always throws, whatever the element, including null.
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<Object> iterator() {
        return new MapCollectionIterator(this.map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        // Fails before any lookup if the map is not mutable. Only one entry is removed, the one at
        // the index findValue returns; a negative index means no value matched, and the map is
        // left unchanged.
        this.map.checkIsMutable();
        int index = this.map.findValue(obj);
        if (index < 0) {
            return false;
        }
        this.map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The mutability check runs first, so a read-only map fails even when the argument is
        // empty or nothing would match.
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
