/*
 * Adapts a Commons IO IOFunction to java.util.function.Function. The variant fixed at construction
 * picks which static helper receives the wrapped function together with the argument.
 */
package app.ui.support;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;

public final class IoFunctionAdapter implements Function {
    public final int variant;
    public final IOFunction function;

    public IoFunctionAdapter(IOFunction iOFunction, int i) {
        this.variant = i;
        this.function = iOFunction;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Variants 0 to 4 each map to their own helper; every other value, negative ones included,
        // falls through to IOStream.ooOO.
        switch (this.variant) {
            case 0:
                return IOFunction.OooO(this.function, obj);
            case 1:
                return IOStream.o0OOO0o(this.function, obj);
            case 2:
                return IOStream.o00O0O(this.function, obj);
            case 3:
                return IOStream.Oooo0o(this.function, obj);
            case 4:
                return IOStream.OooOoOO(this.function, obj);
            default:
                return IOStream.ooOO(this.function, obj);
        }
    }
}
