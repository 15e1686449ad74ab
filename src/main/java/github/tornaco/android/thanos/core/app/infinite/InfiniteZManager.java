/*
 * Gives app code a null-tolerant front end for an InfiniteZ binder. Each method checks server
 * first, then forwards the call, replacing each app-side callback with its binder stub. Every
 * method catches RemoteException, so no remote failure reaches the caller. The add, launch, remove
 * and enable calls return at once; if a callback was given, the outcome arrives later on the main
 * thread.
 */
package github.tornaco.android.thanos.core.app.infinite;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.AppInfo;
import java.util.Collections;
import java.util.List;

/**
 * Packages installed in the separate InfiniteZ profile.
 * Calls go to the service's InfiniteZ; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class InfiniteZManager {
    private static final Logger LOGGER = new Logger("InfiniteZManager");

    /**
     * Never replaced after construction, so a manager built with null stays inert for its whole
     * life.
     */
    private final InfiniteZ server;

    public InfiniteZManager(InfiniteZ server) {
        this.server = server;
    }

    public void addPackage(String packageName, AddPackageCallback callback) {
        if (server == null) {
            return;
        }
        try {
            // A null callback is sent as a null stub, leaving the service no channel to report
            // this call's result.
            server.addPackage(packageName, callback == null ? null : callback.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "addPackage");
        }
    }

    public List<AppInfo> getInstalledPackages() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            // On failure the caller instead gets Collections.emptyList(), which is immutable, so
            // adding to the result throws in that case.
            return server.getInstalledPackages();
        } catch (RemoteException e) {
            LOGGER.e(e, "getInstalledPackages");
            return Collections.emptyList();
        }
    }

    public void launchPackage(String packageName, LaunchPackageCallback callback) {
        if (server == null) {
            return;
        }
        try {
            server.launchPackage(packageName, callback == null ? null : callback.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "launchPackage");
        }
    }

    public void removePackage(String packageName, RemovePackageCallback callback) {
        if (server == null) {
            return;
        }
        try {
            server.removePackage(packageName, callback == null ? null : callback.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "removePackage");
        }
    }

    public void setEnabled(boolean enabled, EnableCallback callback) {
        if (server == null) {
            return;
        }
        try {
            server.setEnabled(enabled, callback == null ? null : callback.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "setEnabled");
        }
    }
}
