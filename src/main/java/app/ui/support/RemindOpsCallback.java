/*
 * Disposal callback that dismisses the given activity's presenter when it is disposed.
 */
package app.ui.support;

import github.tornaco.thanos.android.ops.ops.remind.RemindOpsActivity;

public final class RemindOpsCallback implements DisposableCallback {
    public final RemindOpsActivity activity;

    public RemindOpsCallback(RemindOpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDispose() {
        activity.presenter.dismiss();
    }
}
