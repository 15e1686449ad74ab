/*
 * Loads the device's app ops for an ItemLoaderViewModel, groups them by category and hands the
 * sorted, non-empty groups to a ResultCallback. Only remindable ops become Op entries, each with
 * its title, summary, icon and current remind setting. The other two callbacks reset the host:
 * accept clears its items and run clears its loading flag.
 */
package app.ui.support;

import android.app.Application;
import android.os.RemoteException;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import github.tornaco.thanos.android.ops.model.Op;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppOpsLoader implements OnSuccessCallback, ErrorConsumer, ConsumerTask {
   public final ItemLoaderViewModel host;

   public AppOpsLoader(ItemLoaderViewModel host) {
      this.host = host;
   }

   @Override
   public void subscribe(ResultCallback callback) throws RemoteException {
      Application context = host.getApplication();
      ThanosManager thanox = ThanosManager.from(context);
      // The map is keyed by category so that ops of the same category land in one ViewModelState.
      // HashMap order is arbitrary, which is why the list is sorted below.
      Map<OpsCategory, ViewModelState> categories = new HashMap<OpsCategory, ViewModelState>();
      // When the service is not installed, no op is read and the callback receives an empty list.
      if (thanox.isServiceInstalled()) {
         AppOpsManager appOpsManager = thanox.getAppOpsManager();
         for (int op : AppOpsManager.getAllOp()) {
            final OpsCategory category = BuildersKt.categoryOf(op);
            // An op that categoryOf maps to null is skipped entirely.
            if (category != null) {
               ViewModelState models = categories.get(category);
               if (models == null) {
                  models = new ViewModelState(category, new ArrayList<Op>());
               }
               if (appOpsManager.isOpRemindable(op)) {
                  final boolean ris = appOpsManager.isOpRemindEnabled(op);
                  final String title = BuildersKt.getOpTitle(context, op);
                  final String desc = BuildersKt.getOpSummary(context, op);
                  final int iconRes = BuildersKt.getOpIconRes(context, op);
                  final Op optionsModel = new Op();
                  optionsModel.title = title;
                  optionsModel.summary = desc;
                  optionsModel.iconRes = iconRes;
                  optionsModel.code = op;
                  // mode is always set to 0 here; only remindEnabled reflects the op's current
                  // setting.
                  optionsModel.mode = 0;
                  optionsModel.remindEnabled = ris;
                  models.ops.add(optionsModel);
               }
               // The category is stored even when this op was not remindable, so a group can hold
               // no ops. The isEmpty check below filters the groups before they are returned.
               categories.put(category, models);
            }
         }
      }
      final List<ViewModelState> categoriesList = new ArrayList<ViewModelState>();
      for (final ViewModelState model : categories.values()) {
         if (!model.isEmpty()) {
            categoriesList.add(model);
         }
      }
      // Sorting uses ViewModelState's natural ordering, so the result order does not depend on the
      // map.
      Collections.sort(categoriesList);
      callback.onResult(categoriesList);
   }

   @Override
   public void accept(Object object) {
      CancelHook hook = (CancelHook) object;
      // Discards the host's current item list.
      host.items.clear();
   }

   @Override
   public void run() {
      host.isLoading.set(false);
   }

}
