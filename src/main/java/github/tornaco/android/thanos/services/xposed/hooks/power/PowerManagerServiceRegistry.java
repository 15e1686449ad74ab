package github.tornaco.android.thanos.services.xposed.hooks.power;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.PowerService;
import app.ui.support.ThanosHub;
import app.ui.support.WakeLockUtils;

import util.XposedHelpers;

/**
 * Hooks the platform's power manager service (com.android.server.power.PowerManagerService) for
 * the wake lock blocker: each wake lock the system hands out (notifyWakeLockAcquiredLocked, after)
 * is recorded in the power service's history, which the wake lock blocker lists; an acquire
 * (acquireWakeLockInternal, before) of a wake lock the user blocks is skipped while the blocker is
 * on. HookRegistryDispatcher kinds 0 and 1 name the two callbacks.
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class PowerManagerServiceRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            Class<?> pms = XposedHelpers.findClass("com.android.server.power.PowerManagerService", param.classLoader);
            XposedRuntime.hookBefore(pms, "acquireWakeLockInternal", PowerManagerServiceRegistry::onHook);
            XposedRuntime.hookAfter(pms, "notifyWakeLockAcquiredLocked", PowerManagerServiceRegistry::onAfterHook);
            AppLogger.logInfo("PowerManagerServiceRegistry hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("PowerManagerServiceRegistry, no hook installed", e);
        }
    }

    /** acquireWakeLockInternal(lock, [displayId,] flags, tag, packageName, ...): its first two String arguments. */
    public static void onHook(ThanoxHookParam param) {
        PowerService power = ThanosHub.startGuard.powerService;
        if (!power.isWakeLockBlockerEnabled()) {
            return;
        }
        String tag = null;
        String pkg = null;
        for (Object arg : param.args) {
            if (arg instanceof String) {
                if (tag == null) {
                    tag = (String) arg;
                } else if (pkg == null) {
                    pkg = (String) arg;
                }
            }
        }
        if (tag != null && pkg != null && power.isWakeLockBlocked(pkg, tag)) {
            AppLogger.logWarn("Blocked wake lock " + tag + " of " + pkg);
            param.setResult(null);
        }
    }

    /** notifyWakeLockAcquiredLocked(WakeLock): the wake lock goes to the history. */
    public static void onAfterHook(ThanoxHookParam param) {
        SeenWakeLock wakeLock = WakeLockUtils.fromWakeLock(param.args[0]);
        if (wakeLock != null) {
            ThanosHub.startGuard.powerService.onWakeLockSeen(wakeLock);
        }
    }
}
