/*
 * Wraps an IPowerManager so that callers never handle a missing service or a RemoteException.
 * Every method first checks server, then forwards its arguments unchanged. Because server is
 * final, that check gives the same answer for the life of the instance. Only RemoteException is
 * caught, so any other exception thrown by the service still reaches the caller.
 */
package github.tornaco.android.thanos.core.power;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.Collections;
import java.util.List;

/**
 * Wake lock blocker and power save mode.
 * Calls go to the service's IPowerManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class PowerManager {
    private static final Logger LOGGER = new Logger("PowerManager");

    /**
     * Set once in the constructor; a null value sends every method down its fallback path.
     */
    private final IPowerManager server;

    public PowerManager(IPowerManager server) {
        this.server = server;
    }

    public List<SeenWakeLock> getSeenWakeLocksForPkg(Pkg pkg, boolean includeHistory) {
        if (server == null) {
            // Collections.emptyList is immutable, so a caller that wants to add to the result has
            // to copy it first.
            return Collections.emptyList();
        }
        try {
            // Returns the service's list as it is, with includeHistory passed through unchanged.
            return server.getSeenWakeLocksForPkg(pkg, includeHistory);
        } catch (RemoteException e) {
            // The method name serves as the log message, so each failing call can be told apart in
            // the log.
            LOGGER.e(e, "getSeenWakeLocksForPkg");
            return Collections.emptyList();
        }
    }

    public List<WakeLockStats> getSeenWakeLocksStats(boolean includeHistory, boolean heldOnly) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getSeenWakeLocksStats(includeHistory, heldOnly);
        } catch (RemoteException e) {
            LOGGER.e(e, "getSeenWakeLocksStats");
            return Collections.emptyList();
        }
    }

    public boolean isWakeLockBlockerEnabled() {
        if (server == null) {
            // false here reads the same as a blocker that is switched off, so callers can't tell a
            // missing service from a disabled one.
            return false;
        }
        try {
            return server.isWakeLockBlockerEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isWakeLockBlockerEnabled");
            return false;
        }
    }

    public void reboot() {
        if (server == null) {
            return;
        }
        try {
            server.reboot();
        } catch (RemoteException e) {
            // A failed reboot is only logged, and the caller gets no sign of the failure.
            LOGGER.e(e, "reboot");
        }
    }

    public void setBlockWakeLock(SeenWakeLock wakeLock, boolean block) {
        if (server == null) {
            return;
        }
        try {
            server.setBlockWakeLock(wakeLock, block);
        } catch (RemoteException e) {
            // The block state stays whatever the service last had, since nothing is retried.
            LOGGER.e(e, "setBlockWakeLock");
        }
    }

    public void setPowerSaveModeEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPowerSaveModeEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPowerSaveModeEnabled");
        }
    }

    public void setWakeLockBlockerEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setWakeLockBlockerEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setWakeLockBlockerEnabled");
        }
    }
}
