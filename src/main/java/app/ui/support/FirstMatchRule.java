/*
 * Tries the child rules in the TreeSet's sorted order, keeps the first whose evaluate passes, and
 * execute runs only that one; before any match, execute does nothing.
 */
package app.ui.support;

import java.util.TreeSet;

public final class FirstMatchRule extends ConditionBase {

    public Rule2 selected;

    @Override
    public final boolean evaluate(FactSet factSet) {
        for (Rule2 rule : (TreeSet<Rule2>) rules) {
            if (rule.evaluate(factSet)) {
                selected = rule;
                return true;
            }
        }
        // A failed evaluate leaves selected holding any earlier match.
        return false;
    }

    @Override
    public final void execute(FactSet factSet) {
        Rule2 rule2 = selected;

        if (rule2 == null) return;

        rule2.execute(factSet);
    }

    public FirstMatchRule(String name) {
        super(name);
    }

}
