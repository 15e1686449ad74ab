/*
 * Exposes the InfiniteZ binder interface by passing every call, with its arguments and callbacks
 * unchanged, to one InfiniteZManager2. The binder keeps no state beyond that manager reference, so
 * results and callback timing depend on the manager.
 */
package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.app.infinite.IAddPackageCallback;
import github.tornaco.android.thanos.core.app.infinite.IEnableCallback;
import github.tornaco.android.thanos.core.app.infinite.ILaunchPackageCallback;
import github.tornaco.android.thanos.core.app.infinite.IRemovePackageCallback;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZ;

import java.util.List;

import now.fortuitous.app.infinite.InfiniteZManager2;

public final class InfinitePackageBinder extends InfiniteZ.Stub {
    /**
     * Set once in the constructor; every interface method delegates to it.
     */
    public final InfiniteZManager2 service;

    public InfinitePackageBinder(InfiniteZManager2 service) {
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the stub's own binder, so clients reach this object.
        return super.asBinder();
    }

    @Override
    public final void addPackage(String packageName, IAddPackageCallback callback) {
        // Returns nothing; any outcome can only reach the caller through the callback passed on to
        // the manager.
        this.service.addPackage(packageName, callback);
    }

    @Override
    public final List getInstalledPackages() {
        return this.service.getInstalledPackages();
    }

    /**
     * Reads the manager's infiniteZEnabled state directly.
     */
    @Override
    public final boolean isEnabled() {
        return this.service.getInfiniteZEnabled();
    }

    @Override
    public final void launchPackage(String packageName, ILaunchPackageCallback callback) {
        this.service.launchPackage(packageName, callback);
    }

    @Override
    public final void removePackage(String packageName, IRemovePackageCallback callback) {
        this.service.removePackage(packageName, callback);
    }

    @Override
    public final void setEnabled(boolean enabled, IEnableCallback callback) {
        this.service.setEnabled(enabled, callback);
    }
}
