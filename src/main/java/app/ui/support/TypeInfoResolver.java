/*
 * Resolves and caches a NamedType per class: a cache hit returns at once, and a miss introspects
 * the class through the given config and asks its registry for a name.
 */
package app.ui.support;

import java.io.Serializable;

public final class TypeInfoResolver implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * Transient, so serialization skips it; readResolve swaps in a fresh instance because this
     * field would otherwise come back null.
     */
    public final transient LruCache cache = new LruCache(20, 200);

    public final NamedType resolveTypeInfo(Class clz, SuperclassResolver serializationConfig) {
        CacheKey key = new CacheKey(clz);
        LruCache lruCache = this.cache;
        NamedType namedType = (NamedType) lruCache.map.get(key);
        if (namedType != null) {
            return namedType;
        }
        AnnotatedBean annotatedClass = serializationConfig.introspect(clz);

        NamedType namedType2 = serializationConfig.getRegistry().findTypeName(annotatedClass.annotated);
        if (namedType2 == null || !namedType2.isValid()) {
            // Used when the registry gives no valid name; e.g. a class Foo becomes "Foo", and this
            // fallback is cached too.
            namedType2 = NamedType.fromName(clz.getSimpleName());
        }
        lruCache.put(key, namedType2);
        return namedType2;
    }

    public Object readResolve() {
        return new TypeInfoResolver();
    }
}
