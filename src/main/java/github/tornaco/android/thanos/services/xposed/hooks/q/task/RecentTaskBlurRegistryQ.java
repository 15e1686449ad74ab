package github.tornaco.android.thanos.services.xposed.hooks.q.task;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.android.thanos.services.xposed.hooks.task.RecentTaskBlurRegistryOAndAbove;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.RecentTaskBlurConsumer;

import util.XposedHelpers;

/**
 * Recent-task blur for SDK 29 and 30: after ActivityTaskManagerService#getTaskSnapshot (the
 * task's snapshot enters the recents; RecentTaskBlurConsumer kind 0) and the task snapshot
 * controller's getSnapshot (kind 1), a snapshot of a package whose blur is on (StartGuardService)
 * is hidden while FeatureKeys.recentTaskBlurEnabled is on (RecentTaskBlurRegistryOAndAbove.hideSnapshot).
 */
@XposedHook(targetSdkVersion = {29, 30})
public class RecentTaskBlurRegistryQ implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            XposedRuntime.hookAfter(XposedHelpers.findClass("com.android.server.wm.ActivityTaskManagerService", param.classLoader),
                    "getTaskSnapshot", new RecentTaskBlurConsumer(this, 0));
            XposedRuntime.hookAfter(XposedHelpers.findClass("com.android.server.wm.TaskSnapshotController", param.classLoader),
                    "getSnapshot", new RecentTaskBlurConsumer(this, 1));
            AppLogger.logInfo("RecentTaskBlurRegistryQ hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("RecentTaskBlurRegistryQ, no hook installed", e);
        }
    }

    // The snapshot callback: a snapshot of a package with the blur on is hidden.
    private void onEvent(ThanoxHookParam param) {
        RecentTaskBlurRegistryOAndAbove.hideSnapshot(param);
    }

    /** Action kind 19. */
    public static void onEvent$lambda$1(RecentTaskBlurRegistryQ registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /** RecentTaskBlurConsumer kind 0: the getTaskSnapshot callback (a task's snapshot enters the recents). */
    public static void onTaskEnter(RecentTaskBlurRegistryQ registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /** RecentTaskBlurConsumer, other kinds: the task snapshot controller callback. */
    public static void onTaskExit(RecentTaskBlurRegistryQ registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }
}
