/*
 * Handles the positive button of a launch-other-app dialog: it closes the dialog, stores the allow
 * choice for the caller when the remember box is ticked, then runs the follow-up action.
 */
package app.ui.support;

import android.content.DialogInterface;

import com.google.android.material.checkbox.MaterialCheckBox;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Positive button of the launch-other-app question (kind 1, the only kind built): a checked
 * "remember" box stores "allow" (1) for the caller, then the given action runs (the activity
 * starts the target, reports RESULT_OK and finishes). The counterpart for "ignore" is DialogClickHandler kind 2,
 * which stores -1.
 */
public final class AllowClickHandler implements DialogInterface.OnClickListener {
    public final Provider2 action;
    public final MaterialCheckBox checkBox;
    public final ThanosManager thanos;
    public final Pkg caller;
    public final int kind;

    public AllowClickHandler(Provider2 action, MaterialCheckBox checkBox, ThanosManager thanos, Pkg caller, int kind) {
        this.action = action;
        this.checkBox = checkBox;
        this.thanos = thanos;
        this.caller = caller;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so the dialog is gone even if the setting call or the action throws.
        dialog.dismiss();
        if (checkBox.isChecked()) {
            // Without the tick nothing is stored, yet the action below still runs for this launch.
            thanos.getActivityStackSupervisor().setLaunchOtherAppSetting(caller, 1);
        }
        action.invoke();
    }
}
