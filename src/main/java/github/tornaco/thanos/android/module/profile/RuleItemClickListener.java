/*
 * The callback a rule row uses to report a tap. RuleListActivity answers it by opening the tapped
 * rule in RuleEditorActivity.
 */
package github.tornaco.thanos.android.module.profile;

import github.tornaco.android.thanos.core.profile.RuleInfo;

/**
 * Click on a row of the rule list (ModuleProfileRuleListItemBinding); the row's rule is passed,
 * null when the row has none yet.
 */
public interface RuleItemClickListener {
    void onItemClick(RuleInfo ruleInfo);
}
