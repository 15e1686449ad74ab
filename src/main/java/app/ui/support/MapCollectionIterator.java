/*
 * Iterates a MapStorage2 slot by slot, yielding entries, keys or values depending on kind.
 * position is the next slot to read and index is the last one returned. Each next() calls
 * checkForComodification, reads the slot and then moves position on with advanceToValid.
 */
package app.ui.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapCollectionIterator extends KeyedViewIterator implements Iterator, Marker5 {
    /**
     * 0 yields MapEntry objects, 1 yields keys, and any other value yields values.
     */
    public final int kind;

    public MapCollectionIterator(MapStorage2 map, int i) {
        super(0);
        this.kind = i;
        NullChecks.checkParameterNotNull(map, "map");
        this.owner = map;
        // -1 means no element has been returned yet.
        this.index = -1;
        // The map's mod count is captured here so later modifications can be detected against it.
        this.expectedModCount = MapStorage2.getModCount(map);
        // Runs before the first next(), so position already sits where advanceToValid leaves it.
        advanceToValid();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkForComodification();
                if (this.position < MapStorage2.getLength((MapStorage2) this.owner)) {
                    int i = this.position;
                    this.position = i + 1;
                    // The slot just read becomes index and position moves one past it. For
                    // example, position 3 returns slot 3, sets index to 3 and position to 4, and
                    // then advanceToValid may move position further.
                    this.index = i;
                    MapStorage2 map = (MapStorage2) this.owner;
                    // The entry holds the map and the slot number, not copies of the key or value.
                    MapEntry mapEntry = new MapEntry(map, i);
                    advanceToValid();
                    return mapEntry;
                }
                throw new NoSuchElementException();
            case 1:
                checkForComodification();
                if (this.position < MapStorage2.getLength((MapStorage2) this.owner)) {
                    int keyIndex = this.position;
                    this.position = keyIndex + 1;
                    this.index = keyIndex;
                    Object key = MapStorage2.getKeys((MapStorage2) this.owner)[this.index];
                    advanceToValid();
                    return key;
                }
                throw new NoSuchElementException();
            default:
                checkForComodification();
                if (this.position < MapStorage2.getLength((MapStorage2) this.owner)) {
                    int valueIndex = this.position;
                    this.position = valueIndex + 1;
                    this.index = valueIndex;
                    Object[] values = MapStorage2.getValues((MapStorage2) this.owner);
                    // The values array is checked for null before it is indexed.
                    NullChecks.checkValueNotNull(values);
                    Object value = values[this.index];
                    advanceToValid();
                    return value;
                }
                throw new NoSuchElementException();
        }
    }
}
