package app.ui.support;

import github.tornaco.android.thanos.res.R$string;

import now.fortuitous.thanos.infinite.InfiniteZActivity;

/**
 * actionId 0 launches PruneActions, 1 enables, and any other value disables.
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
      case 0: {
        int i = InfiniteZActivity.classInit;
        PruneActions.launch(infiniteZActivity);
        return;
      }
      case 1: {
        int i = InfiniteZActivity.classInit;
        // The callback is shown before the request and handed to InfiniteZEnableCallback. The tag
        // is 0 here and 1 in the disable branch.
        ActivityCallback activityCallback = new ActivityCallback(infiniteZActivity);
        activityCallback.setMessage(infiniteZActivity.getString(R$string.common_text_wait_a_moment));
        activityCallback.show();
        infiniteZActivity.serviceManager.getInfiniteZ().setEnabled(true, new InfiniteZEnableCallback(infiniteZActivity, activityCallback, 0));
        return;
      }
      default: {
        int i = InfiniteZActivity.classInit;
        ActivityCallback activityCallback = new ActivityCallback(infiniteZActivity);
        activityCallback.setMessage(infiniteZActivity.getString(R$string.common_text_wait_a_moment));
        activityCallback.show();
        infiniteZActivity.serviceManager.getInfiniteZ().setEnabled(false, new InfiniteZEnableCallback(infiniteZActivity, activityCallback, 1));
        return;
      }
    }
  }
}
