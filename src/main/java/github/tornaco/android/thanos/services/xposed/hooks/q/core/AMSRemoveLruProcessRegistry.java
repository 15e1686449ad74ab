package github.tornaco.android.thanos.services.xposed.hooks.q.core;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;

/**
 * The hook on 'com.android.server.am.ActivityManagerService#removeLruProcessLocked', where a
 * process leaves the AM's LRU process list. No service stands that takes a removed process
 * (StartGuardService reads the running processes when asked), so this registry logs that and
 * installs no hook.
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class AMSRemoveLruProcessRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            AppLogger.logWarn("AMSRemoveLruProcessRegistry: no service takes removed processes, no hook installed");
        }
    }
}
