/*
 * Implements util.Consumer by forwarding the accepted object, uncast, together with the stored
 * ClassLoader to AMSHooks.install when the variant is 0 and to ATMHooks.install for any other
 * variant.
 */
package app.ui.support;

import github.tornaco.thanox.android.server.patch.framework.hooks.am.AMSHooks;
import github.tornaco.thanox.android.server.patch.framework.hooks.wm.ATMHooks;

import util.Consumer;

public final class ServiceHookConsumer implements Consumer {
    // Selects which hook this shared consumer installs.
    public final int variant;
    public final ClassLoader classLoader;

    public ServiceHookConsumer(ClassLoader classLoader, int variant) {
        this.variant = variant;
        this.classLoader = classLoader;
    }

    @Override
    public final void accept(Object target) {
        switch (this.variant) {
            case 0:
                AMSHooks.install(this.classLoader, target);
                break;
            default:
                ATMHooks.install(this.classLoader, target);
        }
    }
}
