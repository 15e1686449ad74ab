/*
 * Implements the IPowerManager binder interface by forwarding each method unchanged to one
 * PowerService. It adds no checks or thread changes of its own, so null and empty cases behave as
 * PowerService defines them.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.IPowerManager;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.core.power.WakeLockStats;

import java.util.List;

/**
 * Binder stub that passes each power call straight to the wrapped PowerService.
 */
public final class PowerManagerBinder extends IPowerManager.Stub {
    public final PowerService service;

    public PowerManagerBinder(PowerService service) {
        // A null service is rejected here, so later calls use it without checking.
        ParamChecks.checkParameterNotNull(service, "service");
        this.service = service;
    }

    @Override
    public List<SeenWakeLock> getSeenWakeLocksForPkg(Pkg pkg, boolean includeHistory) {
        // A null pkg, or includeHistory false, returns an empty list.
        return this.service.getSeenWakeLocksForPkg(pkg, includeHistory);
    }

    @Override
    public List<WakeLockStats> getSeenWakeLocksStats(boolean includeHistory, boolean heldOnly) {
        // includeHistory false gives an empty list, and heldOnly true also ends empty, because no
        // record is reported held.
        return this.service.getSeenWakeLocksStats(includeHistory, heldOnly);
    }

    @Override
    public void setBlockWakeLock(SeenWakeLock wakeLock, boolean block) {
        // A null wakeLock is ignored.
        this.service.setBlockWakeLock(wakeLock, block);
    }

    @Override
    public boolean isWakeLockBlockerEnabled() {
        // Reads the stored switch, or its default when it was never set.
        return this.service.isWakeLockBlockerEnabled();
    }

    @Override
    public void setWakeLockBlockerEnabled(boolean enable) {
        this.service.setWakeLockBlockerEnabled(enable);
    }

    @Override
    public void setPowerSaveModeEnabled(boolean enable) {
        // PowerService makes this call through runClearCallingIdentify, not directly.
        this.service.setPowerSaveModeEnabled(enable);
    }

    @Override
    public void reboot() {
        // Reboots the device through the platform PowerManager, with no reason string.
        this.service.reboot();
    }
}
