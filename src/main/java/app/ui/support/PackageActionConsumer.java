/*
 * Consumer whose variant picks one action on an AppRepository. Variant 0 turns off smart freeze
 * for a Pkg, and variant 1 enables a Pkg under the tag enableAllThanoxDisabledPackages. Any other
 * variant parses a flattened component-name string and, if its package is installed, calls
 * setComponentState. The argument's type must match the variant, or the cast throws
 * ClassCastException.
 */
package app.ui.support;

import android.content.ComponentName;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.PkgUtils;

import util.Consumer;

public final class PackageActionConsumer implements Consumer {

    public final int variant;
    public final AppRepository presenter;
    public PackageActionConsumer(final AppRepository presenter, final int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.variant) {
            case 0:
            {
                final Pkg pkg = (Pkg)o;
                this.presenter.setPkgSmartFreezeEnabled(pkg, false);
                return;
            }
            case 1:
            {
                final Pkg pkg = (Pkg)o;
                this.presenter.enablePackage(pkg, "enableAllThanoxDisabledPackages");
                return;
            }
            default:
            {
                final String s1 = (String)o;
                final AppRepository appRepository = this.presenter;
                appRepository.getClass();
                // unflattenFromString returns null for a string without a "/" separator, and such
                // input is ignored.
                final ComponentName unflattenFromString = ComponentName.unflattenFromString(s1);
                if (unflattenFromString != null) {
                    final String packageName = unflattenFromString.getPackageName();
                    // Components of packages that are not installed are skipped without error.
                    if (packageName != null && PkgUtils.isPkgInstalled(appRepository.context, packageName)) {
                        appRepository.setComponentState(0, unflattenFromString, 2, 1);
                    }
                }
                return;
            }
        }
    }
}
