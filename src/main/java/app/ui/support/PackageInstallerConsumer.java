/*
 * Consumer adapter that routes a hook parameter to one of two static registry callbacks. Mode 0
 * goes to onHookInvoked and every other mode goes to onHookCompleted; each receives the registry
 * and the argument.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.pm.PackageInstallerRegistry;

import java.util.function.Consumer;

public final class PackageInstallerConsumer implements Consumer {
    public final int mode;
    public final PackageInstallerRegistry registry;

    public PackageInstallerConsumer(PackageInstallerRegistry registry, int mode) {
        this.mode = mode;
        this.registry = registry;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                PackageInstallerRegistry.onHookInvoked(registry, (ThanoxHookParam) obj);
                return;
            default:
                PackageInstallerRegistry.onHookCompleted(registry, (ThanoxHookParam) obj);
                return;
        }
    }
}
