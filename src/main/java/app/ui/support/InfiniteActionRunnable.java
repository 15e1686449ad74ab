/*
 * Turns an actionId into one call on the activity's InfiniteZ service: it shows a wait dialog from
 * the activity, then calls setEnabled and hands the dialog to an InfiniteZEnableCallback. Because
 * run() creates and shows a ProgressDialog, it belongs on the activity's UI thread.
 */
package app.ui.support;

import android.app.ProgressDialog;

import github.tornaco.android.thanos.res.R$string;

import now.fortuitous.thanos.infinite.InfiniteZActivity;

/**
 * actionId 1 enables InfiniteZ, and any other value disables it, behind a progress dialog that
 * InfiniteZEnableCallback closes. (actionId 0, which launched PruneActions, is built nowhere.)
 */
public final class InfiniteActionRunnable implements Runnable {
  public final int actionId;
  public final InfiniteZActivity activity;

  public InfiniteActionRunnable(InfiniteZActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void run() {
    InfiniteZActivity infiniteZActivity = this.activity;
    switch (this.actionId) {
      // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
      case 0:
        throw new IllegalStateException("InfiniteActionRunnable kind 0 is built nowhere");
      case 1: {
        int i = InfiniteZActivity.classInit;
        ProgressDialog activityCallback = new ProgressDialog(infiniteZActivity);
        activityCallback.setMessage(infiniteZActivity.getString(R$string.common_text_wait_a_moment));
        activityCallback.show();
        // The dialog is shown before the request, so it is already up while the service works; the
        // callback gets flag 0 here and flag 1 in the disable branch.
        infiniteZActivity.serviceManager.getInfiniteZ().setEnabled(true, new InfiniteZEnableCallback(infiniteZActivity, activityCallback, 0));
        return;
      }
      // Every actionId other than 0 and 1 disables InfiniteZ.
      default: {
        int i = InfiniteZActivity.classInit;
        ProgressDialog activityCallback = new ProgressDialog(infiniteZActivity);
        activityCallback.setMessage(infiniteZActivity.getString(R$string.common_text_wait_a_moment));
        activityCallback.show();
        infiniteZActivity.serviceManager.getInfiniteZ().setEnabled(false, new InfiniteZEnableCallback(infiniteZActivity, activityCallback, 1));
        return;
      }
    }
  }
}
