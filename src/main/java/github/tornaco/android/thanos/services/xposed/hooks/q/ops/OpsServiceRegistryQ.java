package github.tornaco.android.thanos.services.xposed.hooks.q.ops;

import android.app.AppOpsManager;
import android.util.Log;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.secure.ops.IAppOpsService;
import github.tornaco.android.thanos.core.util.PkgUtils;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.ThanosHub;

import util.XposedHelpers;

/**
 * Hooks for the app ops service on SDK 29 and 30, where noteOperation and startOperation still
 * return the op mode as an int (OpsServiceRegistryS covers 31 and up, where they return a
 * SyncNotedAppOp).
 */
@XposedHook(targetSdkVersion = {29, 30})
public class OpsServiceRegistryQ implements IXposedHook {
    // Read once when the registry is constructed, so ThanosHub.startGuard must already be set by
    // then.
    private final IAppOpsService ops = ThanosHub.startGuard.appOpsService;

    // Before-hook on checkOperation(code, uid, packageName): an ignored policy answer replaces the
    // framework's decision; every other outcome lets it run. System, phone and shell uids and a
    // null package are never overridden.
    private void checkOpCallback(ThanoxHookParam param) {
        try {
            if (!ops.isOpsEnabled()) return;
            int code = (int) param.args[0];
            int uid = (int) param.args[1];
            if (PkgUtils.isSystemOrPhoneOrShell(uid)) return;
            String pkg = (String) param.args[2];
            if (pkg == null) return;
            if (ops.checkOperation(code, uid, pkg) == AppOpsManager.MODE_IGNORED) {
                param.result = AppOpsManager.MODE_IGNORED;
            }
        } catch (Exception e) {
            AppLogger.logError("hookCheckOp lambda: " + Log.getStackTraceString(e));
        }
    }

    // After-hook for noteOperation and startOperation, whose arguments hold code, uid and package
    // from index first on (startOperation has the client token before them) and whose result is
    // the mode. An allowed framework result is turned into ignored when the policy says so;
    // ignored and errored results stand.
    private void noteOrStartCallback(ThanoxHookParam param, int first) {
        try {
            if (!(param.result instanceof Integer)) return;
            int mode = (Integer) param.result;
            if (mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED) return;
            if (!ops.isOpsEnabled()) return;
            int code = (int) param.args[first];
            int uid = (int) param.args[first + 1];
            if (PkgUtils.isSystemOrPhoneOrShell(uid)) return;
            String pkg = (String) param.args[first + 2];
            if (pkg == null) return;
            if (ops.checkOperation(code, uid, pkg) == AppOpsManager.MODE_IGNORED) {
                param.result = AppOpsManager.MODE_IGNORED;
            }
        } catch (Exception e) {
            AppLogger.logError("noteOrStartCallback: " + Log.getStackTraceString(e));
        }
    }

    // Each hook is installed and fails on its own, so one missing method does not prevent the
    // others.
    private void hook(ISystemServerLoaded.Param param, String methodName, int first) {
        AppLogger.logInfo("hook " + methodName + "...");
        try {
            Class<?> appOpsServiceClass = XposedHelpers.findClass("com.android.server.appop.AppOpsService", param.classLoader);
            if (first < 0) {
                XposedRuntime.hookBefore(appOpsServiceClass, methodName, this::checkOpCallback);
            } else {
                XposedRuntime.hookAfter(appOpsServiceClass, methodName, p -> noteOrStartCallback(p, first));
            }
            AppLogger.logInfo("hook " + methodName + " OK");
        } catch (Throwable e) {
            AppLogger.logError("Fail hook " + methodName + ": " + Log.getStackTraceString(e));
        }
    }

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            // -1: the before-hook; otherwise the index of the op code among the arguments.
            hook(param, "checkOperation", -1);
            hook(param, "noteOperation", 0);
            hook(param, "startOperation", 1);
        }
    }
}
