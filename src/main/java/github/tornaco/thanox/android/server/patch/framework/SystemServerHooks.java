/*
 * Installs five groups of system server hooks in a fixed order. Each group receives the given
 * class loader, except AppOpsHooks, whose install takes no arguments.
 */
package github.tornaco.thanox.android.server.patch.framework;

import github.tornaco.thanox.android.server.patch.framework.hooks.SystemServiceContextHooks;
import github.tornaco.thanox.android.server.patch.framework.hooks.am.AMSHooks;
import github.tornaco.thanox.android.server.patch.framework.hooks.appop.AppOpsHooks;
import github.tornaco.thanox.android.server.patch.framework.hooks.content.NotificationManagerServiceHooks;
import github.tornaco.thanox.android.server.patch.framework.hooks.wm.ATMHooks;

public class SystemServerHooks {
    public static void install(ClassLoader loader) {

        // SystemServiceContextHooks is installed first, ahead of the other four groups.
        SystemServiceContextHooks.install(loader);

        AMSHooks.install(loader);

        ATMHooks.install(loader);

        // Unlike the other groups, this one is installed without the class loader.
        AppOpsHooks.install();

        NotificationManagerServiceHooks.install(loader);
    }
}
