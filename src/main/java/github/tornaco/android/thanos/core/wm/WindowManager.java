/*
 * Gives app-side code a front to the window service that tolerates a missing service, plus two
 * static helpers that match a WindowState to a package. The instance methods forward straight to
 * the IWindowManager given at construction and keep no state of their own, so every query asks the
 * service again.
 */
package github.tornaco.android.thanos.core.wm;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Per-package window settings.
 * Calls go to the service's IWindowManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class WindowManager {
    private static final Logger LOGGER = new Logger("WindowManager");

    private final IWindowManager server;

    public WindowManager(IWindowManager server) {
        this.server = server;
    }

    /**
     * Whether the window belongs to pkg: same package name and same user.
     */
    public static boolean isWindowOfPkg(Pkg pkg, WindowState state) {
        // Both package name and user must match, so the same package on user 0 and on user 10
        // counts as two different owners. pkg and its name must be non-null; a null name in state
        // just gives false.
        return pkg.getPkgName().equals(state.getPackageName()) && pkg.getUserId() == state.getUserId();
    }

    /**
     * Whether the window belongs to the package named pkgName (any user).
     */
    public static boolean matchesWindowState(String pkgName, WindowState state) {
        // The user is ignored, so an app's windows match for every user. pkgName must be non-null.
        return pkgName.equals(state.getPackageName());
    }

    public boolean isDialogForceCancelable(String packageName) {
        if (server == null) {
            return false;
        }
        try {
            return server.isDialogForceCancelable(packageName);
        } catch (RemoteException e) {
            LOGGER.e(e, "isDialogForceCancelable");
            return false;
        }
    }

    public void setDialogForceCancelable(String packageName, boolean forceCancelable) {
        if (server == null) {
            return;
        }
        try {
            server.setDialogForceCancelable(packageName, forceCancelable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setDialogForceCancelable");
        }
    }
}
