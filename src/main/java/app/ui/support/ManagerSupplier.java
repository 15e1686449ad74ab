/*
 * Supplies a manager on demand from the view model. Kind 0 builds a ThanosManager from its
 * context, and any other kind returns the ops manager of its current thanosManager value.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

public final class ManagerSupplier implements Provider2 {
    public final int kind;
    public final AppOpsViewModel holder;

    public ManagerSupplier(AppOpsViewModel viewModel, int kind) {
        this.kind = kind;
        this.holder = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ThanosManager.from(holder.context);
            default:
                return holder.thanosManager.getValue().getOpsManager();
        }
    }
}
