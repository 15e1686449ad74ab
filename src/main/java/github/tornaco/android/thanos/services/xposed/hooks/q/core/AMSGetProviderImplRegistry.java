package github.tornaco.android.thanos.services.xposed.hooks.q.core;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;

/**
 * The hook on 'getContentProviderImpl' (ActivityManagerService, ContentProviderHelper from SDK
 * 31), where a provider lookup may start the provider's process. Refusing one means returning a
 * null holder, which a before-hook can do (a result it sets, null too, skips the call), but no
 * provider start check stands in the services; so this registry logs that and installs no hook.
 * Process starts for providers still pass the process start check (AMSStartProcessLockedRegistry).
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class AMSGetProviderImplRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            AppLogger.logWarn("AMSGetProviderImplRegistry: no provider start check in the services, no hook installed");
        }
    }
}
