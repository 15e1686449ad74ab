/*
 * Gives app code the op code range of the running Android version and a null-tolerant wrapper
 * around IAppOpsService for op modes and reminders. The static helpers read
 * android.app.AppOpsManager directly and need no service. The instance methods forward to server,
 * log any RemoteException under the method's name and then return the missing-service default.
 * isOpRemindable combines a range check from isControllableOp with a permission lookup.
 */
package github.tornaco.android.thanos.core.secure.ops;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.Logger;
import java.util.ArrayList;
import java.util.List;

/**
 * App ops as the service controls them: per-package modes and op reminders.
 * Calls go to the service's IAppOpsService; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class AppOpsManager {
    private static final Logger LOGGER = new Logger("AppOpsManager");

    private final IAppOpsService server;

    public AppOpsManager(IAppOpsService server) {
        this.server = server;
    }

    /**
     * The location ops that the ops screens treat as one: coarse, fine and the two monitor ops.
     */
    public static final int[] MERGED_LOCATION_OPS = {
            android.app.AppOpsManager.OP_COARSE_LOCATION,
            android.app.AppOpsManager.OP_FINE_LOCATION,
            android.app.AppOpsManager.OP_MONITOR_LOCATION,
            android.app.AppOpsManager.OP_MONITOR_HIGH_POWER_LOCATION,
    };

    /**
     * Every op code this Android version defines, in order.
     */
    public static List<Integer> getAllOp() {
        // Sized up front to _NUM_OP. The result lists 0 through _NUM_OP - 1, so its size and
        // contents follow the running platform's op count.
        List<Integer> ops = new ArrayList<>(android.app.AppOpsManager._NUM_OP);
        for (int op = 0; op < android.app.AppOpsManager._NUM_OP; op++) {
            ops.add(op);
        }
        return ops;
    }

    /**
     * Whether code is an op this Android version defines.
     */
    public static boolean isControllableOp(int code) {
        // Example: if _NUM_OP is n, codes 0 to n - 1 pass, while -1 and n both fail.
        return code >= 0 && code < android.app.AppOpsManager._NUM_OP;
    }

    /**
     * Whether a reminder can be set for op: ops guarded by a permission.
     */
    public boolean isOpRemindable(int op) {
        // The range check runs first, so opToPermission is only asked about defined op codes. An
        // op with no permission gives null and is therefore not remindable.
        return isControllableOp(op) && android.app.AppOpsManager.opToPermission(op) != null;
    }

    /**
     * cmd is forwarded without the range check that isOpRemindable applies, and uid and mode are
     * passed as given.
     */
    public void setMode(int cmd, int uid, String packageName, int mode) {
        if (server == null) {
            return;
        }
        try {
            server.setMode(cmd, uid, packageName, mode);
        } catch (RemoteException e) {
            LOGGER.e(e, "setMode");
        }
    }

    /**
     * false stands both for a disabled reminder and for a missing service or a failed call.
     */
    public boolean isOpRemindEnabled(int cmd) {
        if (server == null) {
            return false;
        }
        try {
            return server.isOpRemindEnabled(cmd);
        } catch (RemoteException e) {
            LOGGER.e(e, "isOpRemindEnabled");
            return false;
        }
    }

    public void setOpRemindEnable(int code, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setOpRemindEnable(code, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setOpRemindEnable");
        }
    }

    /**
     * Per-package reminder switch, separate from the per-op switch in isOpRemindEnabled; this
     * wrapper never combines the two.
     */
    public boolean isPkgOpRemindEnable(String pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgOpRemindEnable(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgOpRemindEnable");
            return false;
        }
    }

    public void setPkgOpRemindEnable(String pkg, boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgOpRemindEnable(pkg, enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgOpRemindEnable");
        }
    }
}
