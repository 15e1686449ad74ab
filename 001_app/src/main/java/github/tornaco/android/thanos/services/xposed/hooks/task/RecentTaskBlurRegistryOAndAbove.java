package github.tornaco.android.thanos.services.xposed.hooks.task;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;

import app.ui.support.AppLogger;

/**
 * Recent-task blur from SDK 26 (O) on; no hook registry lists it (RecentTaskBlurRegistryQ/S/T
 * cover 29 and up). As there: the global FeatureKeys.recentTaskBlurEnabled flag stands, but the
 * per-package blur setting the snapshot hooks need stands nowhere in the services, so it logs that
 * and installs no hook; its callback entry leaves every snapshot as it is.
 */
public class RecentTaskBlurRegistryOAndAbove implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            AppLogger.logWarn("RecentTaskBlurRegistryOAndAbove: no per-package recent task blur setting in the services, no hook installed");
        }
    }

    // The snapshot callback (Action runs it): the snapshot is left as it is.
    private void onEvent(ThanoxHookParam param) {
        AppLogger.logWarn("RecentTaskBlurRegistryOAndAbove: snapshot left as is: " + param.method);
    }

    /** Action kind 18. */
    public static void onEvent$lambda$0(RecentTaskBlurRegistryOAndAbove registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }
}
