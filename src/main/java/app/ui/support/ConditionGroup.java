/*
 * Combines child rules with logical AND: evaluation succeeds only when there is at least one rule
 * and every rule succeeds, and execution runs each rule in order.
 */
package app.ui.support;

import java.util.Iterator;

public final class ConditionGroup extends ConditionBase {
    public ConditionGroup(String name) {
        super(name);
    }

    @Override
    public final boolean evaluate(FactSet facts) {
        if (!rules.isEmpty()) {
            Iterator it = rules.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return true;
                }
                // Stops at the first failing rule; later rules are not evaluated.
                if (!((Rule2) it.next()).evaluate(facts)) {
                    return false;
                }
            }
        }
        // An empty group evaluates to false.
        return false;
    }

    @Override
    public final void execute(FactSet facts) {
        Iterator it = rules.iterator();
        while (it.hasNext()) {
            ((Rule2) it.next()).execute(facts);
        }
    }
}
