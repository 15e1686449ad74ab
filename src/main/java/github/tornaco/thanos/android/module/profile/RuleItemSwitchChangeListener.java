/*
 * Carries the rule and the switch's new state. RuleListActivity.onRuleSwitchChanged implements it
 * to enable or disable the rule.
 */
package github.tornaco.thanos.android.module.profile;

import github.tornaco.android.thanos.core.profile.RuleInfo;

/**
 * The enable switch of a rule row was flipped by the user (DataBindingAdapters.setRuleSwitchListener).
 */
public interface RuleItemSwitchChangeListener {
    void onItemSwitchChange(RuleInfo ruleInfo, boolean checked);
}
