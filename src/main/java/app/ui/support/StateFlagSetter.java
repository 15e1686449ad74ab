/*
 * A one-argument callback that casts its argument to Boolean, writes it into the held state's
 * expanded value, and returns Unit; a null argument throws when unboxed.
 */
package app.ui.support;

import app.ui.support.mc3;

public final class StateFlagSetter extends LambdaBase implements mc3 {
    final HighlightState state;

    public StateFlagSetter(HighlightState highlightState) {
        super(1);
        this.state = highlightState;
    }

    @Override
    public final Object OooO0oO(Object obj) {
        Boolean value = (Boolean) obj;
        boolean expanded = value;
        ((MutableValueState) this.state.expanded).setValue(expanded);
        return Unit.INSTANCE;
    }
}
