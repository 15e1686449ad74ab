/*
 * A Consumer that, on accept, hands its engine and rules to one of two static methods of
 * DefaultRulesEngine. kind chooses which: 0 picks one, and any other value picks the other.
 */
package app.ui.support;

import java.util.function.Consumer;

import org.jeasy.rules.core.DefaultRulesEngine;

public final class RuleRunner implements Consumer {
    public final SortedIterable engine;
    public final FactSet rules;
    public final int kind;

    public RuleRunner(SortedIterable sortedIterable, FactSet factSet, int i) {
        this.kind = i;
        this.engine = sortedIterable;
        this.rules = factSet;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Only null is accepted as the argument; any non-null value throws
                // ClassCastException before the engine is used.
                if (obj != null) {
                    throw new ClassCastException();
                }
                DefaultRulesEngine.OooO00o(this.engine, this.rules);
                return;
            default:
                if (obj != null) {
                    throw new ClassCastException();
                }
                DefaultRulesEngine.OooO0O0(this.engine, this.rules);
                return;
        }
    }
}
