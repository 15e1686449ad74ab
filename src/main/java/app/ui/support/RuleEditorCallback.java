/*
 * Reacts to rule validation from the rule editor by logging the result and switching the editor's
 * check icon between its valid and invalid drawables.
 */
package app.ui.support;

import github.daldetor.android.thanos.R$drawable;
import github.tornaco.android.thanos.core.profile.RuleCheckCallback;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.thanos.android.module.profile.RuleEditorActivity;

public final class RuleEditorCallback extends RuleCheckCallback {
    public final RuleEditorActivity activity;

    public RuleEditorCallback(RuleEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValid(RuleInfo info) {
        // The base handling runs first, then the activity's current rule text is logged and the
        // green icon is shown.
        super.onValid(info);
        AppLogger.logWarnFormat("onValid: %s", this.activity.ruleContent);
        this.activity.binding.ruleCheckIcon.setImageResource(R$drawable.module_profile_ic_rule_valid_green_fill);
    }

    @Override
    public final void onInvalid(int code, String message) {
        // On failure only the message is logged, not the code, before the red icon is set.
        super.onInvalid(code, message);
        AppLogger.logWarnFormat("onInvalid: %s", message);
        this.activity.binding.ruleCheckIcon.setImageResource(R$drawable.module_profile_ic_rule_invalid_red_fill);
    }
}
