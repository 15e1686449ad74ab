/*
 * Map entry handed out by an iterator that keeps its own copy of the value and writes changes back
 * to the iterator's MapStorage. setValue stores the new value locally, then writes it to storage
 * only if the key is still present. When the iterator has a current position, it also re-locates
 * that position from the storage root. It then copies the storage's modCount into expectedModCount
 * so the iterator's own write is not seen as an outside change.
 */
package app.ui.support;

import java.util.NoSuchElementException;

public final class PersistentMapEntry extends ReadOnlyEntry {
    public final TypedIterator owner;
    public Object value5;

    public PersistentMapEntry(TypedIterator owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
        this.value5 = value;
    }

    @Override
    public final Object getValue() {
        return this.value5;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value5;
        this.value5 = newValue;
        MapBuilder iterator = (MapBuilder) this.owner.delegate;
        MapStorage typedMap = iterator.storage;
        Object key = this.key;
        if (!typedMap.containsKey(key)) {
            return oldValue;
        }
        if (iterator.hasCurrent) {
            boolean arrayIterator = iterator.hasCurrent;
            if (!arrayIterator) {
                throw new NoSuchElementException();
            }
            ReadOnlyArrayIterator iter = iterator.path[iterator.pathIndex];
            // The current key is read before the put, then used to find the iterator's position
            // again starting from the storage root after the write.
            Object currentKey = iter.array[iter.index];
            typedMap.put(key, newValue);
            iterator.updateEntry(currentKey != null ? currentKey.hashCode() : 0, typedMap.root, currentKey, 0);
        } else {
            typedMap.put(key, newValue);
        }

        iterator.expectedModCount = typedMap.modCount;
        return oldValue;
    }
}
