/*
 * Registered for SDK 30, and its onSystemServerLoaded is empty, so this registry never installs
 * any hook when system server loads.
 */
package github.tornaco.android.thanos.services.xposed.hooks.s;

import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.xposed.annotation.XposedHook;

@XposedHook(targetSdkVersion = {
        30
})
public class NoopRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {

    }
}
