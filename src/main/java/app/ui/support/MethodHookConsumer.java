/*
 * Adapts a Consumer to one of three registry entry points, passing both the reflected Method given
 * at construction and the accepted argument cast to ThanoxHookParam.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.IntentFirewallRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSStartProcessLockedRegistry;

import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class MethodHookConsumer implements Consumer {
    // Selects which registry hook this shared consumer installs.
    public final int variant;
    public final Method method;

    public MethodHookConsumer(Method method, int variant) {
        this.variant = variant;
        this.method = method;
    }

    @Override
    public final void accept(Object param) {
        // Variant 0 calls the q.core AMSStartProcessLockedRegistry.install, variant 1 calls
        // IntentFirewallRegistry.install0, and every other value calls install1. An argument of
        // the wrong type fails the cast with a ClassCastException.
        switch(this.variant) {
            case 0:
                AMSStartProcessLockedRegistry.install(this.method, (ThanoxHookParam)param);
                break;
            case 1:
                IntentFirewallRegistry.install0(this.method, (ThanoxHookParam)param);
                break;
            default:
                IntentFirewallRegistry.install1(this.method, (ThanoxHookParam)param);
        }

    }
}
