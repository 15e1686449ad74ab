/*
 * Handles a button press in a global-variable editor dialog. The behaviour comes from the action
 * fixed at construction, and the pressed button index is ignored. Action 0 only closes the editor.
 * Any other action deletes the loaded variable by name through the profile manager, then closes
 * the editor.
 */
package app.ui.support;

import android.content.DialogInterface;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.thanos.android.module.profile.GlobalVarEditorActivity;

public final class GlobalVarClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final GlobalVarEditorActivity activity;

    public GlobalVarClickListener(GlobalVarEditorActivity globalVarEditorActivity, int action) {
        this.action = action;
        this.activity = globalVarEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int which = this.action;
        GlobalVarEditorActivity globalVarEditorActivity = this.activity;
        switch (which) {
            case 0:
                int defaultIndex = GlobalVarEditorActivity.DEFAULT_INDEX;
                globalVarEditorActivity.finish();
                return;
            default:
                // With no variable loaded, nothing is deleted and the activity stays open.
                if (globalVarEditorActivity.globalVar != null) {
                    ThanosManager.from(globalVarEditorActivity.getApplicationContext()).getProfileManager().removeGlobalRuleVar(globalVarEditorActivity.globalVar.getName());
                    globalVarEditorActivity.finish();
                    return;
                }
                return;
        }
    }
}
