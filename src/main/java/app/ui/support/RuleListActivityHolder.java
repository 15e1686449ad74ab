/*
 * Holds a final reference to one RuleListActivity, set once through the constructor.
 */
package app.ui.support;

import github.tornaco.thanos.android.module.profile.RuleListActivity;

public final class RuleListActivityHolder {
    public final RuleListActivity activity;

    public RuleListActivityHolder(RuleListActivity ruleListActivity) {
        this.activity = ruleListActivity;
    }
}
