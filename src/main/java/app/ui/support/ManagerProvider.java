/*
 * Zero-argument function acting on a ManagerViewModel by mode: modes 0 and 1 refresh it and return
 * Unit; mode 2 returns a ThanosManager for its context.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

public final class ManagerProvider implements Provider2, kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ManagerViewModel owner;

    public ManagerProvider(ManagerViewModel managerViewModel, int mode) {
        this.mode = mode;
        this.owner = managerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.owner.refresh();
                return Unit.INSTANCE;
            case 1:
                this.owner.refresh();
                return Unit.INSTANCE;
            case 2:
                return ThanosManager.from(owner.context);
            // Other modes return the ops manager of the view model's lazily held ThanosManager,
            // creating it on first read.
            default:
                return ((ThanosManager) owner.thanosManagerLazy.getValue()).getOpsManager();
        }
    }
}
