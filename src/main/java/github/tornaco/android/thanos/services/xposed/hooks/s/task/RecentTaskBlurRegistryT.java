/*
 * Installs after-hooks on the two window-manager snapshot calls, only in the system server, each
 * through a RecentTaskBlurConsumer2 whose kind picks the static entry it calls back. Every entry
 * ends in onEvent, which hands the hook parameters to
 * RecentTaskBlurRegistryOAndAbove.hideSnapshot, so both calls get the same rule. The two hooks
 * share one try: a failed lookup is logged and skips what follows, and any hook already installed
 * stays in place.
 */
package github.tornaco.android.thanos.services.xposed.hooks.s.task;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.android.thanos.services.xposed.hooks.task.RecentTaskBlurRegistryOAndAbove;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.RecentTaskBlurConsumer2;

import util.XposedHelpers;

/**
 * Recent-task blur for SDK 34 to 37: after ActivityTaskManagerService#getTaskSnapshot (what the
 * recents screen asks; RecentTaskBlurConsumer2 kind 0) and the task snapshot controller's
 * getSnapshot (kind 1), a snapshot of a package whose blur is on (StartGuardService) is hidden
 * while FeatureKeys.recentTaskBlurEnabled is on (RecentTaskBlurRegistryOAndAbove.hideSnapshot).
 */
@XposedHook(targetSdkVersion = {34, 35, 36, 37})
public class RecentTaskBlurRegistryT implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        // Only the system server process goes on; any other package that loads the module installs
        // nothing.
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            // Kind 0 and kind 1 differ only in which access entry the consumer calls, and both
            // reach onEvent.
            XposedRuntime.hookAfter(XposedHelpers.findClass("com.android.server.wm.ActivityTaskManagerService", param.classLoader),
                    "getTaskSnapshot", new RecentTaskBlurConsumer2(this, 0));
            XposedRuntime.hookAfter(XposedHelpers.findClass("com.android.server.wm.TaskSnapshotController", param.classLoader),
                    "getSnapshot", new RecentTaskBlurConsumer2(this, 1));
            AppLogger.logInfo("RecentTaskBlurRegistryT hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("RecentTaskBlurRegistryT, no hook installed", e);
        }
    }

    // The snapshot callback: a snapshot of a package with the blur on is hidden.
    private void onEvent(ThanoxHookParam param) {
        // No filtering happens here; hideSnapshot reads the result and the arguments itself.
        RecentTaskBlurRegistryOAndAbove.hideSnapshot(param);
    }

    /** Action kind 21. */
    public static void onEvent$lambda$0(RecentTaskBlurRegistryT registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /** RecentTaskBlurConsumer2 kind 0: the getTaskSnapshot callback. */
    public static void access$invokeHookGetTaskSnapshot(RecentTaskBlurRegistryT registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /** RecentTaskBlurConsumer2, other kinds: the task snapshot controller callback. */
    public static void access$invokeHookTaskSnapshotController(RecentTaskBlurRegistryT registry, ThanoxHookParam param) {
        // Takes the same path as the kind 0 entry; the separate name only tells the two hooked
        // calls apart.
        registry.onEvent(param);
    }
}
