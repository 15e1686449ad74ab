/*
 * Binder callback that tells its SyncController to refresh whenever a package changes. The package
 * is only checked for null, so every change triggers the same refresh.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.IPkgChangeListener;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;

public final class PackageChangeListener extends IPkgChangeListener.Stub {
    public final SyncController owner;

    public PackageChangeListener(SyncController controller) {
        this.owner = controller;
    }

    @Override
    public final void onChanged(Pkg pkg) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        SyncController controller = this.owner;
        Logger logger = controller.logger;
        controller.refreshState();
    }
}
