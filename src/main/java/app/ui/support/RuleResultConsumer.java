/*
 * Consumer that forwards its stored engine, fact set and exception to one of two static
 * DefaultRulesEngine methods, chosen by kind: 0 calls OooO0OO, and any other value calls OooO0oo.
 * Only a null argument is accepted in either case.
 */
package app.ui.support;

import java.util.function.Consumer;

import org.jeasy.rules.core.DefaultRulesEngine;

public final class RuleResultConsumer implements Consumer {
    public final int kind;
    public final Rule2 engine;
    public final FactSet rule;
    public final Exception error;

    public RuleResultConsumer(Rule2 rule2, FactSet factSet, Exception exc, int i) {
        this.kind = i;
        this.engine = rule2;
        this.rule = factSet;
        this.error = exc;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null argument throws ClassCastException before the engine method is
                // called.
                if (obj != null) {
                    throw new ClassCastException();
                }
                DefaultRulesEngine.OooO0OO(this.engine, this.rule, this.error);
                break;
            default:
                if (obj != null) {
                    throw new ClassCastException();
                }
                DefaultRulesEngine.OooO0oo(this.engine, this.rule, this.error);
                break;
        }
    }
}
