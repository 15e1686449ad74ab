/*
 * Filters app-op verdicts for SDK 36 and 37 in AppOpsService$CheckOpsDelegateDispatcher, using the
 * module's own ops service. checkOperation is hooked before it runs: for non-system uids with a
 * package, a MODE_IGNORED verdict from the module becomes the call's result. noteOperation,
 * noteProxyOperation and startOperation are hooked after they run, and a returned SyncNotedAppOp
 * that the framework allowed is rewritten to MODE_IGNORED when the module says so. Every callback
 * returns early while ops are disabled in the module, and the hooks are installed one after
 * another in separate try blocks.
 */
package github.tornaco.android.thanos.services.xposed.hooks.s;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.text.TextUtils;
import android.util.Log;

import github.tornaco.android.thanos.core.annotation.Keep;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.secure.ops.IAppOpsService;
import github.tornaco.android.thanos.core.util.PkgUtils;
import github.tornaco.android.thanos.services.patch.common.am.XSyncNotedAppOpHelper;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.ThanosHub;
import app.ui.support.StartGuard;

import util.XposedHelpers;

/**
 * Hooks for the app ops service.
 */
@SuppressLint("NewApi")
@Keep
@XposedHook(targetSdkVersion = {
        36,
        37
})
public class OpsServiceRegistry36 implements IXposedHook {
    // Read from ThanosHub.startGuard when the instance is built, so startGuard must already be set
    // up at construction.
    private final IAppOpsService ops = ThanosHub.startGuard.appOpsService;

    // Runs after the framework returned, and can only downgrade its verdict. A null result, an
    // empty package name, or a mode already IGNORED or ERRORED is left as is. Example: the
    // framework returns MODE_ALLOWED for package P and code C. If ops.checkOperation(C, 0, P) is
    // MODE_IGNORED, that same object's mode becomes IGNORED and is set again as the result. Any
    // exception is logged and the original result stands.
    private void handleAfterSyncNotedAppOpCall(String op, ThanoxHookParam param) {
        try {
            Object syncNotedAppOp = param.result;
            if (syncNotedAppOp == null) return;
            if (!ops.isOpsEnabled()) return;
            XSyncNotedAppOpHelper.SyncNotedAppOp xAppOp = XSyncNotedAppOpHelper.toXSyncNotedAppOp(param.result);

            StartGuard startGuard = ThanosHub.startGuard;
            if (!TextUtils.isEmpty(xAppOp.getPkgName())
                    && xAppOp.getMode() != AppOpsManager.MODE_IGNORED
                    && xAppOp.getMode() != AppOpsManager.MODE_ERRORED) {
                int mode = ops.checkOperation(xAppOp.getCode(), 0,
                        xAppOp.getPkgName());
                if (mode == AppOpsManager.MODE_IGNORED) {
                    XSyncNotedAppOpHelper.setOpMode(syncNotedAppOp, AppOpsManager.MODE_IGNORED);
                    param.result = syncNotedAppOp;
                }
            }
        } catch (Exception e) {
            AppLogger.logError("handleAfterSyncNotedAppOpCall: " + Log.getStackTraceString(e));
        }
    }

    // Installs a before-hook on checkOperation so a verdict can be supplied ahead of the
    // framework. A lookup failure is logged.
    private void hookCheckOp(ISystemServerLoaded.Param param) {
        AppLogger.logInfo("hookCheckOp...");
        try {
            @SuppressLint("DiscouragedPrivateApi")
            Class<?> appOpsServiceClass = opsServiceClass(param);
            XposedRuntime.hookBefore(appOpsServiceClass,
                    "checkOperation",
                    this::checkOpCallback);
            AppLogger.logInfo("hookCheckOp OK");
        } catch (Throwable e) {
            AppLogger.logError("Fail hookCheckOp: " + Log.getStackTraceString(e));
        }
    }

    // The three after-callbacks differ only in the op label they pass. All of them share one
    // result rewrite.
    private void noteOperationCallback(ThanoxHookParam param) {
        handleAfterSyncNotedAppOpCall("noteOperation", param);
    }

    private void noteProxyOperationCallback(ThanoxHookParam param) {
        handleAfterSyncNotedAppOpCall("noteProxyOperation", param);
    }

    private void startOperationCallback(ThanoxHookParam param) {
        handleAfterSyncNotedAppOpCall("startOperation", param);
    }

    // After-hooks here and below, because the rewrite needs the framework's returned
    // SyncNotedAppOp.
    private void hookNoteOperation(ISystemServerLoaded.Param param) {
        AppLogger.logInfo("hookNoteOperation...");
        try {
            Class<?> appOpsServiceClass = opsServiceClass(param);
            XposedRuntime.hookAfter(appOpsServiceClass,
                    "noteOperation",
                    this::noteOperationCallback);
            AppLogger.logInfo("hookNoteOperation OK");
        } catch (Throwable e) {
            AppLogger.logError("Fail hookNoteOperation: " + Log.getStackTraceString(e));
        }
    }

    private void hookNoteProxyOperation(ISystemServerLoaded.Param param) {
        AppLogger.logInfo("hookNoteProxyOperation...");
        try {
            Class<?> appOpsServiceClass = opsServiceClass(param);
            XposedRuntime.hookAfter(appOpsServiceClass,
                    "noteProxyOperation",
                    this::noteProxyOperationCallback);
            AppLogger.logInfo("hookNoteProxyOperation OK");
        } catch (Throwable e) {
            AppLogger.logError("Fail hookNoteProxyOperation: " + Log.getStackTraceString(e));
        }
    }

    private void hookStartOperation(ISystemServerLoaded.Param param) {
        AppLogger.logInfo("hookStartOperation...");
        try {
            Class<?> appOpsServiceClass = opsServiceClass(param);
            XposedRuntime.hookAfter(appOpsServiceClass,
                    "startOperation",
                    this::startOperationCallback);
            AppLogger.logInfo("hookStartOperation OK");
        } catch (Exception e) {
            AppLogger.logError("Fail hookStartOperation: " + Log.getStackTraceString(e));
        }
    }

    // Looked up again by name for every install step. An unknown name makes findClass throw into
    // the caller's try block.
    private Class<?> opsServiceClass(ISystemServerLoaded.Param param) {
        return XposedHelpers.findClass("com.android.server.appop.AppOpsService$CheckOpsDelegateDispatcher", param.classLoader);
    }

    // Arguments are read as code, uid and package, in that order. Only a module verdict of
    // MODE_IGNORED overrides the call. Any other verdict, such as MODE_ALLOWED, leaves the result
    // unset, so the framework decides.
    private void checkOpCallback(ThanoxHookParam param) {
        try {
            int mode = AppOpsManager.MODE_IGNORED;

            if (!ops.isOpsEnabled()) return;

            int code = (int) param.args[0];
            int uid = (int) param.args[1];
            // Uids that PkgUtils classifies as system, phone or shell are never filtered.
            if (PkgUtils.isSystemOrPhoneOrShell(uid)) return;
            String pkg = (String) param.args[2];
            if (pkg == null) return;

            int xMode = ops.checkOperation(code, uid, pkg);
            if (xMode == AppOpsManager.MODE_IGNORED) {
                param.result = mode;
            }
        } catch (Exception e) {
            AppLogger.logError("hookCheckOp lambda: " + Log.getStackTraceString(e));
        }
    }

    // Installs hooks only in the android package, in this order: check, note, proxy note, start.
    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            hookCheckOp(param);
            hookNoteOperation(param);
            hookNoteProxyOperation(param);
            hookStartOperation(param);
        }
    }
}
