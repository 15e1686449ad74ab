/*
 * Caches one content lambda per item key, so repeated requests for an unchanged item get the same
 * lambda. Entries live in an Accumulator keyed by item key. lookup answers an item's content type
 * from the cache first and falls back to the item list supplied by resolver.
 */
package app.ui.support;


import app.ui.support.Function2;
public final class MemoizedCache {
    public final ValueBinder factory;
    public final CurrentItemSupplier resolver;
    public final Accumulator cache;

    public MemoizedCache(ValueBinder factory, CurrentItemSupplier resolver) {
        this.factory = factory;
        this.resolver = resolver;
        long[] emptyLongs = EmptyArrays.LONGS;
        this.cache = new Accumulator();
    }

    // Reuses the cached content lambda while index and content type stay the same.
    public final Function2 getOrCreate(int index, Object key, Object contentType) {
        Accumulator accumulator = this.cache;
        CachedContent cached = (CachedContent) accumulator.get(key);
        if (cached != null && cached.index == index && ObjectChecks.areEqual(cached.contentType, contentType)) {
            ContentLambda lambda = cached.lambda;
            if (lambda == null) {
                CachedContentBody body = new CachedContentBody(cached.factory, cached);
                // Built on the first hit and stored in the entry, so later hits return this same
                // instance.
                return cached.lambda = new ContentLambda(1403994769, body, true);
            }
            return lambda;
        }
        CachedContent created = new CachedContent(this, index, key, contentType);
        // Overwrites any stale entry for the key. For example, a key cached at index 3 and now
        // requested at index 4 gets a fresh entry and a new lambda.
        accumulator.set(key, created);
        ContentLambda lambda = created.lambda;
        if (lambda == null) {
            CachedContentBody body = new CachedContentBody(this, created);
            return created.lambda = new ContentLambda(1403994769, body, true);
        }
        return lambda;
    }

    public final Object lookup(Object key) {
        if (key != null) {
            CachedContent cached = (CachedContent) this.cache.get(key);
            if (cached != null) {
                return cached.contentType;
            }
            ItemValue items = (ItemValue) this.resolver.invoke();
            int index = items.getIndex(key);
            // An index of -1 means the resolver's items lack the key, so null is returned, just as
            // for a null key.
            if (index != -1) {
                return items.getContentType(index);
            }
        }
        return null;
    }
}
