/*
 * Gives app code one place to ask about app ops and package permissions and to change a package's
 * permission mode. getOpNum, isOpSupported and opToSwitch are answered in this process from the
 * platform's AppOpsManager and never touch the service, while getPackagePermInfo, opToName,
 * opToPermission and setMode forward to the IOps held in server. The server is fixed at
 * construction, so a manager built without the service stays without it.
 */
package github.tornaco.android.thanos.core.ops;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * App op names, permissions and per-package permission state.
 * Calls go to the service's IOps; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class OpsManager {
    private static final Logger LOGGER = new Logger("OpsManager");

    /**
     * May be null; every forwarding method checks it before calling, so no call here throws for a
     * missing service.
     */
    private final IOps server;

    public OpsManager(IOps server) {
        this.server = server;
    }

    /**
     * The ops manager of the service reached from context.
     */
    public static OpsManager from(android.content.Context context) {
        return github.tornaco.android.thanos.core.app.ThanosManager.from(context).getOpsManager();
    }

    /**
     * Number of app ops this Android version defines.
     */
    public int getOpNum() {
        return android.app.AppOpsManager._NUM_OP;
    }

    /**
     * Whether op is an op code of this Android version (0 to getOpNum() - 1).
     */
    public static boolean isOpSupported(int op) {
        // Static, so it works without a manager; for example -1 and _NUM_OP itself both give
        // false.
        return op >= 0 && op < android.app.AppOpsManager._NUM_OP;
    }

    /**
     * The op whose mode controls op, as the platform groups them.
     */
    public int opToSwitch(int op) {
        return android.app.AppOpsManager.opToSwitch(op);
    }

    public PermInfo getPackagePermInfo(int op, Pkg pkg) {
        if (server == null) {
            return null;
        }
        try {
            // Null both when there is no server and when the remote call fails, so callers must
            // check for null before reading the state.
            return server.getPackagePermInfo(op, pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getPackagePermInfo");
            return null;
        }
    }

    public String opToName(int op) {
        if (server == null) {
            return null;
        }
        try {
            return server.opToName(op);
        } catch (RemoteException e) {
            LOGGER.e(e, "opToName");
            return null;
        }
    }

    public String opToPermission(int op) {
        if (server == null) {
            return null;
        }
        try {
            return server.opToPermission(op);
        } catch (RemoteException e) {
            LOGGER.e(e, "opToPermission");
            return null;
        }
    }

    public void setMode(int op, Pkg pkg, String state) {
        if (server == null) {
            return;
        }
        try {
            // A failure is only logged, so the caller can't tell whether the mode was set.
            server.setMode(op, pkg, state);
        } catch (RemoteException e) {
            LOGGER.e(e, "setMode");
        }
    }
}
