/*
 * A mutable map entry that belongs to a SortedEntryMap. It is ordered by its Comparable key and
 * follows the Map.Entry rules for equality and hashing. Order uses the key alone, while equals
 * compares both key and value against any Map.Entry, so two entries can tie in order yet be
 * unequal. Writes go through setValue, which first consults the owner.
 */
package app.ui.support;

import java.util.Map;

public final class MapEntry2
implements Map.Entry,
Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry2(SortedEntryMap sortedEntryMap, Comparable key, Object value) {
        this.owner = sortedEntryMap;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object object) {
        // Precondition: the argument is a MapEntry2, and this key is non-null and comparable with
        // the other key.
        return this.key.compareTo(((MapEntry2)object).key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object otherKey = entry.getKey();
        Comparable comparable = this.key;
        boolean keysEqual = comparable == null ? otherKey == null : comparable.equals(otherKey);
        if (keysEqual) {
            Object ownValue = this.value;
            Object otherValue = entry.getValue();
            if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        Object object = this.key;
        int n2 = object == null ? 0 : object.hashCode();
        object = this.value;
        if (object != null) {
            n = object.hashCode();
        }
        // Key and value hashes are XORed, with null counting as 0. Equal hashes cancel: for
        // example, key 5 and value 5 give 5 ^ 5 = 0.
        return n2 ^ n;
    }

    @Override
    public final Object setValue(Object object) {
        // The owner check comes before the write, so if ensureMutable throws, the old value stays
        // in place.
        this.owner.ensureMutable();
        Object object2 = this.value;
        this.value = object;
        return object2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
