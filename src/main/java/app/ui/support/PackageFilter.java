/*
 * A predicate that passes items whose package is not in the given PackageSet. Mode 0 expects
 * AppInfo items and converts each with Pkg.fromAppInfo before the lookup.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.function.Predicate;

public final class PackageFilter implements Predicate {
    public final int mode;
    public final PackageSet packageSet;

    public PackageFilter(PackageSet packageSet, int mode) {
        this.mode = mode;
        this.packageSet = packageSet;
    }

    @Override
    public final boolean test(Object obj) {
        // Any mode other than 0 casts items straight to Pkg, so an item of the wrong type for the
        // mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return !this.packageSet.getPkgList().contains(Pkg.fromAppInfo((AppInfo) obj));
            default:
                return !this.packageSet.getPkgList().contains((Pkg) obj);
        }
    }
}
