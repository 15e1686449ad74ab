/*
 * Zero-argument callback that, under the shared CacheHolder lock, removes the cache entry keyed by
 * the lazily resolved path's bytes key, then returns Unit.
 */
package app.ui.support;


public final class CacheRemovalAction extends LambdaBase implements Provider2 {
    final CacheHolder outer;

    public CacheRemovalAction(CacheHolder cacheHolder) {
        super(0);
        this.outer = cacheHolder;
    }

    @Override
    public final Object invoke() {
        synchronized (CacheHolder.lock) {
            CacheHolder.cache.remove(((ResourcePath)this.outer.lazyPath.getValue()).bytes.key());
        }
        return Unit.INSTANCE;
    }
}
