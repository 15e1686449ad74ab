/*
 * Pairs a CoroutineContext, returned as the rule, with a ValueWritable and passes every getValue
 * and setValue call straight to that delegate without changing the value.
 */
package app.ui.support;

public final class RuledValueHolder implements RuleHolder, ValueWritable {
    public final CoroutineContext rule;
    public final ValueWritable delegate;

    public RuledValueHolder(ValueWritable valueWritable, CoroutineContext context) {
        this.rule = context;
        this.delegate = valueWritable;
    }

    @Override
    public CoroutineContext getRule() {
        return this.rule;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object t) {
        this.delegate.setValue(t);
    }
}
