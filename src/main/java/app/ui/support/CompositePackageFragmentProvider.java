/*
 * Joins a list of PackageFragmentProvider instances into one and answers each query by walking the
 * list in order. containsPackage succeeds only if no provider fails the check. Fragment collection
 * appends into the list the caller supplies. Member collection merges every provider's results
 * into one set, and toString returns the debug name.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositePackageFragmentProvider implements PackageFragmentProvider {
    public final List providers;
    public final String debugName;

    public CompositePackageFragmentProvider(List providers, String debugName) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        this.providers = providers;
        this.debugName = debugName;
        providers.size();
        CollectionUtils2.asReadOnly(providers).size();
    }

    @Override
    public final boolean containsPackage(FqName fqName) {
        // With an empty provider list this returns true. Otherwise it stops at the first provider
        // whose Dispatcher4 check is false, so later providers are not consulted.
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List list = this.providers;
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (!Dispatcher4.containsPackage((PackageFragmentProvider) it.next(), fqName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The caller's list is neither cleared nor deduplicated here. Each provider's fragments
        // are appended after those of the providers before it.
        for (PackageFragmentProvider provider : (List<PackageFragmentProvider>) this.providers) {
            Dispatcher4.collectPackageFragments(provider, fqName, arrayList);
        }
    }

    @Override
    public final Collection collectMembers(FqName fqName, Function1 function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A HashSet means a member returned by several providers appears once, and the result
        // follows no provider order.
        AbstractCollection members = new HashSet<>();
        for (PackageFragmentProvider provider : (List<PackageFragmentProvider>) this.providers) {
            members.addAll(provider.collectMembers(fqName, function1));
        }
        return members;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
