/*
 * Tells the user how adding a profile rule turned out, with kind choosing how. Kind 0 treats the
 * context as a RuleEditorActivity. There, a failure opens a cancelable dialog, and a success shows
 * a toast, disables the rule being edited and closes the activity. Any other kind only shows long
 * toasts.
 */
package app.ui.support;

import android.content.Context;
import android.widget.Toast;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.RuleAddCallback;
import github.tornaco.android.thanos.R;
import github.tornaco.thanos.android.module.profile.RuleEditorActivity;

public final class RuleAddResultHandler extends RuleAddCallback {
    public final int kind;
    public final Context context;

    public RuleAddResultHandler(Context context, int kind) {
        super();
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onRuleAddFail(int errorCode, String errorMessage) {
        switch (this.kind) {
            // The cast below throws ClassCastException unless the context is a RuleEditorActivity.
            case 0:
                super.onRuleAddFail(errorCode, errorMessage);
                RuleEditorActivity ctx = (RuleEditorActivity) this.context;
                AlertDialogBuilder builder = new AlertDialogBuilder(ctx);
                builder.setTitle(R.string.module_profile_editor_save_check_error);
                // The raw error message is shown, and errorCode only goes to the superclass.
                builder.setMessage(errorMessage);
                builder.setCancelable(true);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
                return;
            default:
                super.onRuleAddFail(errorCode, errorMessage);
                Context context = this.context;
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onRuleAddSuccess() {
        switch (this.kind) {
            case 0:
                super.onRuleAddSuccess();
                RuleEditorActivity activity = (RuleEditorActivity) this.context;
                Toast.makeText(activity.getApplicationContext(), R.string.module_profile_editor_save_success, Toast.LENGTH_LONG).show();
                // When editingRule is set, the rule with its id is disabled through the profile
                // manager before the activity finishes.
                if (activity.editingRule != null) {
                    ThanosManager from = ThanosManager.from(activity.getApplicationContext());
                    from.getProfileManager().disableRule(activity.editingRule.getId());
                }
                activity.finish();
                return;
            default:
                // Any kind other than 0 lands here, so the context may be any Context.
                super.onRuleAddSuccess();
                Toast.makeText(this.context, R.string.module_profile_editor_save_success, Toast.LENGTH_LONG).show();
        }
    }
}
