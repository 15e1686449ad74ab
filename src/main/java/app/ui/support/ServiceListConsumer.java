/*
 * Appends to the held list from a ThanosManager. accept walks the activity stack supervisor's
 * component replacements in the order they come back and adds one ReplacementInfo for each, paired
 * with the package manager's app info. The list is never cleared, so entries from earlier calls
 * remain.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;
import java.util.function.Consumer;

/**
 * Collects from the service into the list. Kind 1, the only kind built (TrampolineHandler): every
 * component replacement, as a ReplacementInfo with the app of the replaced component's package
 * (null when that package is not installed).
 */
public final class ServiceListConsumer implements Consumer<ThanosManager> {
    public final int kind;
    public final List list;

    public ServiceListConsumer(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void accept(ThanosManager thanos) {
        // Any other kind throws before the list is touched.
        if (this.kind != 1) {
            throw new IllegalStateException("ServiceListConsumer kind " + this.kind);
        }
        for (ComponentReplacement replacement : thanos.getActivityStackSupervisor().getComponentReplacements()) {
            // One package lookup per replacement: two replacements from the same package look it
            // up twice, and each keeps its own entry.
            AppInfo appInfo = thanos.getPkgManager().getAppInfo(replacement.from.getPackageName());
            //noinspection unchecked
            this.list.add(new ReplacementInfo(replacement, appInfo));
        }
    }
}
