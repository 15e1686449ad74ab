/*
 * Dialog click handler for RuleEditorActivity whose action depends on mode: mode 0 just finishes
 * the activity, while any other mode deletes the edited rule by id through the profile manager and
 * then finishes.
 */
package app.ui.support;

import android.content.DialogInterface;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.thanos.android.module.profile.RuleEditorActivity;

public final class RuleDeleteClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final RuleEditorActivity activity;

    public RuleDeleteClickListener(RuleEditorActivity ruleEditorActivity, int mode) {
        this.mode = mode;
        this.activity = ruleEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored; only mode decides the action.
        RuleEditorActivity ruleEditorActivity = this.activity;
        switch (mode) {
            case 0:
                ruleEditorActivity.finish();
                return;
            default:
                // Without a loaded ruleInfo the click does nothing, so the activity stays open.
                if (ruleEditorActivity.ruleInfo != null) {
                    ThanosManager.from(ruleEditorActivity.getApplicationContext()).getProfileManager().deleteRule(ruleEditorActivity.ruleInfo.getId());
                    ruleEditorActivity.finish();
                    return;
                }
                return;
        }
    }
}
