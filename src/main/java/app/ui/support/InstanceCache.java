/*
 * Looks up list data by string key in one shared cache instance; a null key returns null before
 * the cache is queried.
 */
package app.ui.support;

public final class InstanceCache {
    public static final InstanceCache instance = new InstanceCache();

    public final LruCache2 cache = new LruCache2(20);

    public final AppListData lookup(String key) {
        if (key == null) {
            return null;
        }
        return (AppListData) cache.get(key);
    }
}
