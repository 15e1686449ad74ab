/*
 * Fixes LruCache2 to a size limit given at construction and adds no behavior of its own.
 */
package app.ui.support;

public final class BoundedCache extends LruCache2 {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
