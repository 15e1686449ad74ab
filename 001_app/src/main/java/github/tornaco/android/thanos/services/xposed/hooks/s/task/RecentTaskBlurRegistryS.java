package github.tornaco.android.thanos.services.xposed.hooks.s.task;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;

/**
 * Recent-task blur for SDK 31 to 33: the task snapshots the recents screen shows would be blurred for
 * the packages the user picked, when FeatureKeys.recentTaskBlurEnabled is on. The global flag
 * stands (StartGuard.featureSettings), but the per-package blur setting the snapshot hooks need
 * (the server side of ActivityManager.isPkgRecentTaskBlurEnabled) stands nowhere in the services,
 * so this registry logs that and installs no hook; its callback entries below leave every
 * snapshot as it is.
 */
@XposedHook(targetSdkVersion = {31, 32, 33})
public class RecentTaskBlurRegistryS implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            AppLogger.logWarn("RecentTaskBlurRegistryS: no per-package recent task blur setting in the services, no hook installed");
        }
    }

    // The snapshot callback (Action runs it): the snapshot is left as it is.
    private void onEvent(ThanoxHookParam param) {
        AppLogger.logWarn("RecentTaskBlurRegistryS: snapshot left as is: " + param.method);
    }

    /** Action kind 20. */
    public static void onEvent$lambda$0(RecentTaskBlurRegistryS registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }
}
