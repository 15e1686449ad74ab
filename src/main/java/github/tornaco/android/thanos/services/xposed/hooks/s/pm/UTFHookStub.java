package github.tornaco.android.thanos.services.xposed.hooks.s.pm;

import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.xposed.annotation.XposedHook;

/**
 * A stub hook, as its name says: registered for SDK 31 to 37 but installs nothing, so loading
 * it changes no behaviour.
 */
@XposedHook(targetSdkVersion = {31, 32, 33, 34, 35, 36, 37})
public class UTFHookStub implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
    }
}
