/*
 * Pairs the RuleInfo handed to clients with its parsed Rule2 so the two always travel together.
 * Both are set once in the constructor, with no null checks, held in final fields and returned as
 * they are.
 */
package now.fortuitous.profile;

import app.ui.support.Rule2;
import github.tornaco.android.thanos.core.profile.RuleInfo;

/**
 * A stored profile rule as the service holds it: the RuleInfo handed to clients and the parsed
 * rule the facts are evaluated against.
 */
public final class RuleInfoExt {
    private final RuleInfo ruleInfo;
    private final Rule2 rule;

    public RuleInfoExt(RuleInfo ruleInfo, Rule2 rule) {
        this.ruleInfo = ruleInfo;
        this.rule = rule;
    }

    public RuleInfo getRuleInfo() {
        return ruleInfo;
    }

    public Rule2 getRule() {
        return rule;
    }

    @Override
    public String toString() {
        return "RuleInfoExt(ruleInfo=" + ruleInfo + ", rule=" + rule + ")";
    }
}
