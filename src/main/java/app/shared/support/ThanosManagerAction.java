package app.shared.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.util.function.Consumer;

/**
 * An action run on the ThanosManager when the service is installed (ThanosManager.ifServiceInstalled),
 * chosen by kind. Only the kind that is constructed is written: 3: the recent-task blur switch bar
 * (RecentTaskBlurListActivity) turns the blur on or off as a whole.
 */
public final class ThanosManagerAction implements Consumer<ThanosManager> {
    public final boolean enabled;
    public final int kind;

    public ThanosManagerAction(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final void accept(ThanosManager thanos) {
        switch (kind) {
            case 3:
                thanos.getActivityManager().setRecentTaskBlurEnabled(enabled);
                return;
            default:
                throw new IllegalStateException("ThanosManagerAction kind " + kind + " is not written");
        }
    }
}
