/*
 * Key-set view over a MapStorage2: size, membership, clearing, iteration and removal all act on
 * the backing map, while adding keys is unsupported. The removal paths check that the map is
 * mutable before changing anything.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends MutableSetBase {
    public final MapStorage2 map;

    public MapKeySet(MapStorage2 map) {
        super(0);
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // The null check runs first, so a null collection throws NullPointerException rather than
        // UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapStorage2 map = this.map;
        map.getClass();
        return new MapCollectionIterator(map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        MapStorage2 map = this.map;
        map.checkIsMutable();
        // findKey gives a negative index when the key is absent; the map is then left untouched
        // and the method returns false.
        int idx = map.findKey(element);
        if (idx < 0) {
            return false;
        } else {
            map.removeKeyAt(idx);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Mutability is checked before the base class starts removing, so a read-only map fails
        // even when nothing would match.
        map.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        map.checkIsMutable();
        return super.retainAll(elements);
    }
}
