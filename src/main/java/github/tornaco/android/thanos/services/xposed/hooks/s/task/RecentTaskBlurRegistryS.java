/*
 * Installs two after-hooks on the window manager's snapshot calls, only in the system server, and
 * routes each hooked call through an Action built with this registry and the call's parameters.
 * That Action ends in onEvent, which passes the parameters to
 * RecentTaskBlurRegistryOAndAbove.hideSnapshot, so both calls follow one rule. Both hooks are set
 * inside one try, so a failed lookup is logged and skips what comes after it: if only the second
 * class is missing, the first hook stays installed.
 */
package github.tornaco.android.thanos.services.xposed.hooks.s.task;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.android.thanos.services.xposed.hooks.task.RecentTaskBlurRegistryOAndAbove;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.Action;
import app.ui.support.AppLogger;

import util.XposedHelpers;

/**
 * Recent-task blur for SDK 31 to 33: after ActivityTaskManagerService#getTaskSnapshot (what the
 * recents screen asks) and the task snapshot controller's getSnapshot (Action kind 20 for both),
 * a snapshot of a package whose blur is on (StartGuardService) is hidden while
 * FeatureKeys.recentTaskBlurEnabled is on (RecentTaskBlurRegistryOAndAbove.hideSnapshot).
 */
@XposedHook(targetSdkVersion = {31, 32, 33})
public class RecentTaskBlurRegistryS implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        // Every other process that loads the module returns here, so the window manager classes
        // are only looked up with the system server's class loader.
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            XposedRuntime.hookAfter(XposedHelpers.findClass("com.android.server.wm.ActivityTaskManagerService", param.classLoader),
                    "getTaskSnapshot", p -> new Action(20, this, p).run());
            XposedRuntime.hookAfter(XposedHelpers.findClass("com.android.server.wm.TaskSnapshotController", param.classLoader),
                    "getSnapshot", p -> new Action(20, this, p).run());
            AppLogger.logInfo("RecentTaskBlurRegistryS hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("RecentTaskBlurRegistryS, no hook installed", e);
        }
    }

    // The snapshot callback (Action runs it): a snapshot of a package with the blur on is hidden.
    private void onEvent(ThanoxHookParam param) {
        // The hook parameters pass through unchanged; the blur decision and the replaced result
        // both live in hideSnapshot.
        RecentTaskBlurRegistryOAndAbove.hideSnapshot(param);
    }

    /** Action kind 20. */
    public static void onEvent$lambda$0(RecentTaskBlurRegistryS registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }
}
