/*
 * Exposes an ObjectHashSet through the java.util.Set interface without copying it: the constructor
 * stores the same set in both fields, reads go through readonlyMap, and writes go through
 * mutableMap, so every change is visible through either field. The bulk add, remove and retain
 * methods report change by comparing the set's size before and after. retainAll walks the set's
 * open-addressing metadata directly, eight control bytes per long, and removes each full slot
 * whose element is absent from the given collection.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;


public final class KeySetView implements MutableSetBase, Set, Marker5 {
    public final ObjectHashSet mutableMap;
    public final ObjectHashSet readonlyMap;

    public KeySetView(ObjectHashSet objectHashSet) {
        this.readonlyMap = objectHashSet;
        this.mutableMap = objectHashSet;
    }

    @Override
    public final boolean add(Object obj) {
        return mutableMap.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        ObjectHashSet set = this.mutableMap;
        // Adding only elements already present leaves the size unchanged, so the method returns
        // false.
        int previousSize = set.size;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            set.plusAssign(iterator.next());
        }
        return previousSize != set.size;
    }

    @Override
    public final void clear() {
        this.mutableMap.resetTable();
    }

    @Override
    public final boolean contains(Object obj) {
        return readonlyMap.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty collection skips the loop and yields true.
        for (Object obj : collection) {
            if (!this.readonlyMap.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality holds only against another KeySetView wrapping an equal set, never against
        // other Set implementations.
        return obj != null && getClass() == obj.getClass() && this.readonlyMap.equals(((KeySetView) obj).readonlyMap);
    }

    public final int hashCode() {
        return this.readonlyMap.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.readonlyMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return mutableMap.removeValue(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        ObjectHashSet set = this.mutableMap;
        // Absent elements do not change the size, so removing only absent elements returns false.
        int previousSize = set.size;
        for (Object obj : collection) {
            set.minusAssign(obj);
        }
        return previousSize != set.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        ObjectHashSet set = this.mutableMap;
        Object[] elements = set.elements;
        int previousSize = set.size;
        long[] metadata = set.metadata;
        // Groups 0 through length minus 2 are scanned; the final metadata word is never visited.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slots = metadata[groupIndex];
                // Skip groups of eight slots that hold no full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group before lastIndex makes the shifted term 0 and gives 8 slots; at
                    // lastIndex the difference is 0, so ~0 >>> 31 is 1 and only 7 slots are read.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A control byte below 0x80 marks a full slot
                        if ((0xffL & slots) < 128L) {
                            // Slot index is group times eight plus position, so group 2, byte 3
                            // gives index 19.
                            int index = (groupIndex << 3) + j;
                            if (!IterableSearch.contains((Iterable) collection, elements[index])) {
                                // Removal happens during the scan, using the index computed from
                                // the current group.
                                set.removeElementAt(index);
                            }
                        }
                        // Shifts the next slot's control byte into the lowest eight bits.
                        slots >>= 8;
                    }
                    // A short group occurs only at lastIndex, so the scan ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        return previousSize != set.size;
    }

    @Override
    public final int size() {
        // The size is read from the field, not recomputed.
        return this.readonlyMap.size;
    }

    @Override
    public final Object[] toArray() {
        return Translator.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return Translator.toArray(this, objArr);
    }

    public final String toString() {
        return this.readonlyMap.toString();
    }
}
