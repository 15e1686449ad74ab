/*
 * Zero-argument supplier whose variant picks the action: variant 0 passes false to the callback
 * and returns true, variant 1 passes true and returns it, and any other variant wraps the callback
 * with the Closed state in a new modifier.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class BooleanStateSupplier implements Provider2 {
    public final int variant;
    public final Function1 callback;

    public BooleanStateSupplier(Function1 function1, int n) {
        this.variant = n;
        this.callback = function1;
    }

    public BooleanStateSupplier(Function1 function1) {
        // Variant 2 falls to the default branch, so invoke on an object from this constructor
        // returns a new modifier on each call.
        this.variant = 2;
        ScrollStateValue closed = ScrollStateValue.Closed;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Boolean object = Boolean.FALSE;
                this.callback.invoke(object);
                return Boolean.TRUE;
            }
            case 1: {
                Boolean object = Boolean.TRUE;
                this.callback.invoke(object);
                return object;
            }
            default: {
                return new ComposeModifier(ScrollStateValue.Closed, this.callback);
            }
        }
    }
}
