/*
 * A live Map.Entry view of one slot in a MapStorage2, reading the key and value from the map's
 * backing arrays by index rather than holding copies. It records the map's modification count when
 * created. getKey, getValue and setValue each compare that count with the current one first, so
 * any later change to the count makes the entry throw ConcurrentModificationException. setValue
 * writes through to the map's values array after a mutability check. equals and hashCode follow
 * the Map.Entry contract, comparing key and value pairs with null-safe equality.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, Marker5 {
    public final int expectedModCount;
    public final int index;

    public final MapStorage2 map;

    public MapEntry(MapStorage2 map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
        this.expectedModCount = MapStorage2.getModCount(map);
    }

    public final void checkForComodification() {
        if (MapStorage2.getModCount(this.map) != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        checkForComodification();
        return MapStorage2.getKeysArray(this.map)[this.index];
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        checkForComodification();
        Object[] valuesArray = MapStorage2.getValuesArray(this.map);
        // getValue requires the map to already have a values array and fails through checkNotNull
        // when it is null, while setValue obtains one through allocateValuesArray.
        Intrinsics.checkNotNull(valuesArray);
        return valuesArray[this.index];
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        Object key = getKey();
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return iHashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        checkForComodification();
        MapStorage2 mapStorage2 = this.map;
        mapStorage2.checkIsMutable();
        Object[] valuesArray = mapStorage2.allocateValuesArray();
        int i = this.index;
        Object obj = valuesArray[i];
        valuesArray[i] = newValue;
        // Returns the previous value, as Map.Entry.setValue requires.
        return obj;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
