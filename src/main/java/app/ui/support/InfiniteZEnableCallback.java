package app.ui.support;

import android.app.ProgressDialog;

import github.tornaco.android.thanos.core.app.infinite.EnableCallback;

import now.fortuitous.thanos.infinite.InfiniteZActivity;

/**
 * The result of switching InfiniteZ on (tag 0) or off (tag 1), built by InfiniteActionRunnable: the
 * progress dialog closes; on success the profile's apps are loaded anew, on failure the service's
 * error is shown (ResultConsumer 0).
 */
public final class InfiniteZEnableCallback extends EnableCallback {
    public final InfiniteZActivity activity;
    public final ProgressDialog progress;
    public final int tag;

    public InfiniteZEnableCallback(InfiniteZActivity activity, ProgressDialog progress, int tag) {
        this.activity = activity;
        this.progress = progress;
        this.tag = tag;
    }

    @Override
    public void onSuccessMain() {
        this.progress.dismiss();
        this.activity.viewModel.loadApps();
    }

    @Override
    public void onErrorMain(String errorMessage, int errorCode) {
        this.progress.dismiss();
        new ResultConsumer(this.activity, 0).accept(errorMessage);
    }
}
