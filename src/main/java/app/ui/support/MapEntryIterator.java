/*
 * Iterates a flat array of alternating keys and values, yielding one map entry per pair.
 */
package app.ui.support;

public final class MapEntryIterator extends ReadOnlyArrayIterator {
    public final TypedIterator map;

    public MapEntryIterator(TypedIterator owner) {
        this.map = owner;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // Keys and values are stored interleaved
        this.index = i + 2;
        Object[] values = this.array;
        Object key = values[i];
        Object value = values[i + 1];
        TypedIterator owner = this.map;
        return new PersistentMapEntry(owner, key, value);
    }
}
