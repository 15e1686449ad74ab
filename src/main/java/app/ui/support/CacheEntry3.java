/*
 * Holds the fields of one cache entry. The constructor sets all of them except lastAccess, which
 * starts at 0. Only lastAccess, version and sizes can be reassigned after construction.
 */
package app.ui.support;

import java.util.TreeMap;

public final class CacheEntry3 {

    public final String name;
    public final String path;
    public final long timestamp;
    public long lastAccess;
    public int version;
    public final int flags;
    public final int limit;
    /**
     * The sizes array and the index map are stored by reference, so later changes made through the
     * caller's objects show up here.
     */
    public int[] sizes;
    public final TreeMap index;

    public CacheEntry3(String name, String path, long timestamp, int version, int flags, int limit,
                       int[] sizes, TreeMap index) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
        this.lastAccess = 0;
        this.version = version;
        this.flags = flags;
        this.limit = limit;
        this.sizes = sizes;
        this.index = index;
    }
}
