/*
 * Disposal callback that asks the given RuleListActivity's view model to refresh when it is
 * disposed.
 */
package app.ui.support;

import github.tornaco.thanos.android.module.profile.RuleListActivity;

public final class RuleListActivityAction implements DisposableCallback {
   public final RuleListActivity activity;


   public RuleListActivityAction(RuleListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDispose() {
      this.activity.viewModel.refresh();
   }
}
