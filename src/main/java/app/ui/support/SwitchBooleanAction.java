/*
 * Wraps a function and a BooleanSource so that each invoke passes the source's value at call time
 * to the function and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SwitchBooleanAction implements Provider2 {
    public final int classId;
    public final Function1 $co;
    public final BooleanSource $state;

    public SwitchBooleanAction(Function1 function1, BooleanSource booleanSource, int i) {
        this.classId = i;
        this.$co = function1;
        this.$state = booleanSource;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same, so classId does not change the result.
        switch (classId) {
            case 0:
                this.$co.invoke(this.$state.value);
                return Unit.INSTANCE;
            default:
                this.$co.invoke(this.$state.value);
                return Unit.INSTANCE;
        }
    }
}
