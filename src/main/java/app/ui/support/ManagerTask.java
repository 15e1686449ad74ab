/*
 * Runs one of three zero-argument actions chosen by kind against the owning host. Kind 0 clears
 * the profile manager's logs and then refreshes the host, kind 1 only refreshes, and any other
 * kind returns a ThanosManager built from the host's context.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

public final class ManagerTask implements Provider2 {
    public final int kind;
    public final ManagerHost owner;

    public ManagerTask(ManagerHost managerHost, int kind) {
        this.kind = kind;
        this.owner = managerHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ManagerHost managerHost = this.owner;
                managerHost.getThanosManager().getProfileManager().clearLogs();
                // Refresh runs after clearLogs so the host reloads after the logs are gone.
                managerHost.refresh();
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                this.owner.refresh();
                return kotlin.Unit.INSTANCE;
            default:
                return ThanosManager.from(this.owner.context);
        }
    }
}
