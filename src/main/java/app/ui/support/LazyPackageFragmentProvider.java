/*
 * Supplies package fragments for fully qualified package names, creating each one lazily and
 * keeping it in a lock-based cache. The resolver context is kept in the TaggedHolder's slotA and
 * read back by casting. getPackageFragment is the single path to a fragment;
 * collectPackageFragments and getSubPackagesOf both go through it. contains always answers false.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {
    public final TaggedHolder context;

    public final LockBasedCache cache;

    public LazyPackageFragmentProvider(ResolverContext resolverContext) {
        this.context = new TaggedHolder(resolverContext, SharedHelpers.TYPE_EIGHT, new NullableTypeHolder(null));
        StyleContext storageManager = resolverContext.storageManager;
        storageManager.getClass();
        // The backing map starts with capacity 3, load factor 1.0 and concurrency level 2.
        this.cache = new LockBasedCache(storageManager, new ConcurrentHashMap<>(3, 1.0f, 2), new PredicateFunction(7), 0);
    }

    @Override
    public final boolean contains(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ((ResolverContext) this.context.slotA).finder.getClass();
        return false;
    }

    @Override
    public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        arrayList.add(getPackageFragment(fqName));
    }

    public final LazyJavaPackageFragment getPackageFragment(FqName fqName) {
        ((ResolverContext) this.context.slotA).finder.getClass();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        FqNameAnnotation fqNameAnnotation = new FqNameAnnotation(fqName);
        // The factory is paired with the name in the key. On a cache miss, the cache can build the
        // fragment for that name from this provider and the annotation.
        IndexedCallback factory = new IndexedCallback(22, this, fqNameAnnotation, false);
        KeyedCache keyedCache = this.cache;
        keyedCache.getClass();
        Object invoke = keyedCache.getOrCompute(new PairKey(fqName, factory));
        if (invoke != null) {
            return (LazyJavaPackageFragment) invoke;
        }
        // A null from the cache is reported through reportNullReturn(3), then null is thrown, so
        // callers never receive null.
        LockBasedCache.reportNullReturn(3);
        throw null;
    }

    @Override
    public final Collection getSubPackagesOf(FqName fqName, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List list = (List) getPackageFragment(fqName).partToFacade.get();
        // When the fragment's partToFacade value is null, an empty list is returned instead.
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ResolverContext) this.context.slotA).module;
    }
}
