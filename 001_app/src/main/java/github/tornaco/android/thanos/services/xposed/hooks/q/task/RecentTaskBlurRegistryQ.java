package github.tornaco.android.thanos.services.xposed.hooks.q.task;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;

/**
 * Recent-task blur for SDK 29 and 30: the task snapshots the recents screen shows would be blurred for
 * the packages the user picked, when FeatureKeys.recentTaskBlurEnabled is on. The global flag
 * stands (StartGuard.featureSettings), but the per-package blur setting the snapshot hooks need
 * (the server side of ActivityManager.isPkgRecentTaskBlurEnabled) stands nowhere in the services,
 * so this registry logs that and installs no hook; its callback entries below leave every
 * snapshot as it is.
 */
@XposedHook(targetSdkVersion = {29, 30})
public class RecentTaskBlurRegistryQ implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            AppLogger.logWarn("RecentTaskBlurRegistryQ: no per-package recent task blur setting in the services, no hook installed");
        }
    }

    // The snapshot callback (Action runs it): the snapshot is left as it is.
    private void onEvent(ThanoxHookParam param) {
        AppLogger.logWarn("RecentTaskBlurRegistryQ: snapshot left as is: " + param.method);
    }

    /** Action kind 19. */
    public static void onEvent$lambda$1(RecentTaskBlurRegistryQ registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /** RecentTaskBlurConsumer kind 0: a task enters the recents. */
    public static void onTaskEnter(RecentTaskBlurRegistryQ registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /** RecentTaskBlurConsumer, other kinds: a task leaves the recents. */
    public static void onTaskExit(RecentTaskBlurRegistryQ registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }
}
