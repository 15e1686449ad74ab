/*
 * Key made of an int code and a NetworkTypeInfo; equals and hashCode use only these two public,
 * mutable fields, so neither may change while the key sits in a hash map.
 */
package app.ui.support;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheKey {
    public int code;
    public NetworkTypeInfo key;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey entry = (CacheKey) obj;
        ConcurrentHashMap cache = CacheEntry.CACHE;
        if (entry.code != code) {
            return false;
        }
        return entry.key.equals(key);
    }

    @Override
    public final int hashCode() {
        ConcurrentHashMap cache = CacheEntry.CACHE;
        // For code 3 and a key hashing to 2 this gives 3 + 2 * 31 = 65.
        return code + key.hashCode() * 31;
    }
}
