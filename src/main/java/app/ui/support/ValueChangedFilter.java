/*
 * Reports whether a proposed value differs from the value held in composeTarget's current state.
 * Intrinsics.areEqual makes the comparison null-safe, so two nulls count as equal.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ValueChangedFilter extends LambdaBase implements
    Function1 {

    final ComposeTarget composeTarget;

    public ValueChangedFilter(ComposeTarget composeTarget) {
        super(1);
        this.composeTarget = composeTarget;
    }

    @Override
    public Object invoke(Object p) {
        // true when p differs from the current state value
        return !Intrinsics.areEqual(p, ((MutableState) composeTarget.currentState)
                .getValue());
    }
}
