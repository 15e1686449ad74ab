package github.tornaco.android.thanos.services.xposed.hooks.s.pm;

import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.xposed.annotation.XposedHook;

/**
 * The registries' slot for a shortcut service hook. As its name says it is a stub: it is
 * registered for SDK 30 to 37 but installs nothing, so loading it changes no behaviour.
 */
@XposedHook(targetSdkVersion = {30, 31, 32, 33, 34, 35, 36, 37})
public class ShortcutHookStub implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
    }
}
