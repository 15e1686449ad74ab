/*
 * Holds a state object and, when invoked, returns a Boolean saying whether its argument equals
 * that state, using Checks.areEqual.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class StateEqualityFunction extends LambdaBase implements Function1 {
    final Object stateForContent;

    public StateEqualityFunction(Object state) {
        super(1);
        this.stateForContent = state;
    }

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(Checks.areEqual(it, this.stateForContent));
    }
}
