/*
 * Consumer that forwards each hook parameter, together with the stored target and name, to one of
 * two MIUI registry hooks chosen by variant. The variant is fixed at construction, so a given
 * instance always calls the same hook.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.workaround.miui.MIUIPackageManagerServiceRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.workaround.miui.MIUISecureManagerServiceRegistry;

import java.util.function.Consumer;

public final class HookParamConsumer implements Consumer {
    // 0 runs the package manager registry hook, any other value the secure manager one.
    public final int variant;
    public final String name;
    public final Object target;

    public HookParamConsumer(int i, String str, Object obj) {
        this.variant = i;
        this.target = obj;
        this.name = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // The accepted object is cast to ThanoxHookParam, so passing any other type throws
                // ClassCastException.
                MIUIPackageManagerServiceRegistry.ensureIconStyleEligibilityHook(this.target, this.name, (ThanoxHookParam) obj);
                return;
            default:
                MIUISecureManagerServiceRegistry.ensureStatusFlagHook(this.target, this.name, (ThanoxHookParam) obj);
                return;
        }
    }
}
