/*
 * Routes one callback object to a fixed handler picked by the kind number given at construction,
 * so a single Consumer class can serve many hook callbacks. Kinds 0 to 6, 8 and 9 cast the object
 * to ThanoxHookParam and pass it to one registry's onHook or onAfterHook. Kind 7 instead treats
 * the object as a package-change listener. Every other kind falls through to the window-manager
 * registry.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.IPkgChangeListener;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.ServiceManagerRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.UsageStatsServiceRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.activity.SupervisorCheckStartAnyActivityRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.notification.ToastRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.pm.SetApplicationEnabledSettingRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.pm.SetComponentEnabledSettingRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.power.PowerManagerServiceRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.privacy.SecureSettingsRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.wm.WMSRegistry;

import java.util.function.Consumer;

public final class HookRegistryDispatcher implements Consumer {
    /**
     * Set once in the constructor and used to pick the handler on every accept call; values
     * outside 0 to 10 also reach the default branch.
     */
    public final int kind;

    public HookRegistryDispatcher(int kind) {
        this.kind=kind;
    }

    @Override
    public final void accept(Object object) {
        // Each case does its own cast, so an object of the wrong type for the kind raises
        // ClassCastException.
        switch (this.kind){
            case 0:
                PowerManagerServiceRegistry.onHook((ThanoxHookParam)object);
                return;
            case 1:
                PowerManagerServiceRegistry.onAfterHook((ThanoxHookParam)object);
                return;
            case 2:
                SecureSettingsRegistry.onHook((ThanoxHookParam)object);
                return;
            case 3:
                ServiceManagerRegistry.onHook((ThanoxHookParam)object);
                return;
            case 4:
                SetApplicationEnabledSettingRegistry.onHook((ThanoxHookParam)object);
                return;
            case 5:
                SetComponentEnabledSettingRegistry.onHook((ThanoxHookParam)object);
                return;
            case 6:
                SupervisorCheckStartAnyActivityRegistry.onHook((ThanoxHookParam)object);
                return;
            // Kind 7 notifies the listener once, with a system-user package named "Dummy".
            case 7: {
                IPkgChangeListener iPkgChangeListener=(IPkgChangeListener)object;
                // Any Throwable from the listener is caught here, so it never leaves accept.
                try {
                    iPkgChangeListener.onChanged(Pkg.systemUserPkg("Dummy"));
                } catch (Throwable throwable) {
                    // The caught Throwable is handed to ResultKt.createFailure and nothing is
                    // rethrown, so accept returns normally.
                    ResultKt.createFailure(throwable);
                }
                return;
            }
            case 8:
                ToastRegistry.onAfterHook((ThanoxHookParam)object);
                return;
            case 9:
                UsageStatsServiceRegistry.onHook((ThanoxHookParam)object);
                return;
            // Reached for kind 10 and for any negative or larger value.
            default:
                WMSRegistry.onHook((ThanoxHookParam)object);
                return;
        }
    }
}
