/*
 * Runs a stored action when invoked, chosen by branch. Branch 5 saves a custom lock time formula
 * typed into a Compose state, reports the outcome with a toast and closes the settings screen. The
 * four-argument constructor fixes branch at 5 and stores the state, manager and activity in
 * untyped fields that invoke later casts back.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.R;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;

import kotlin.text.StringsKt;

public final class ActionRunner implements Provider2 {
   public final int branch;
   public final Object primary;
   public final Object secondary;
   public final Object callback;
   public final Object context;

   public ActionRunner(Object primary, Object secondary, Object callback, Object context, int branch) {
      this.branch = branch;
      this.primary = primary;
      this.secondary = secondary;
      this.callback = callback;
      this.context = context;
   }

   /**
    * Pairs with case 5 of invoke, which casts primary back to MutableState, secondary to
    * ThanosManager and callback to the activity, so these slots must not be reordered.
    */
   public ActionRunner(MutableState primary, Context context, ThanosManager secondary, TimeSettingsActivity callback) {
      this.branch = 5;
      this.primary = primary;
      this.context = context;
      this.secondary = secondary;
      this.callback = callback;
   }

   @Override
public final Object invoke() {
        switch (branch) {
            // kinds 0-4: built nowhere, out of the build (notes/unbuilt-cases)
            case 5: {
                ThanosManager manager = (ThanosManager) secondary;
                Activity activity = (TimeSettingsActivity) callback;
                String field = (String) ((MutableState) primary).getValue();
                // The check is case-sensitive: text containing "ss" is refused with the invalid
                // toast and nothing is saved, while "SS" gets through.
                if (StringsKt.contains(field, "ss", false)) {
                    Toast.makeText((Context) context, R.string.module_locker_title_verify_custom_time_settings_invalid, Toast.LENGTH_SHORT).show();
                } else {
                    // On success the complete toast is shown and the activity finishes; any
                    // Throwable from saving skips both, leaving the screen open with no message.
                    try {
                        manager.getActivityStackSupervisor().setLockTimeFormula(field);
                        Toast.makeText((Context) context, R.string.module_locker_title_verify_custom_time_settings_complete, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } catch (Throwable th) {
                    }
                }
                return Unit.INSTANCE;
            }
            // kind default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("ActionRunner branch " + branch + " is not built");
        }
    }
}
