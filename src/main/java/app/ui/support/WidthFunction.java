/*
 * Bundles four functions for a keyed interval: key and type functions, a two-argument function,
 * and a composable lambda. The interface getters expose the key and type as Function1.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class WidthFunction implements KeyedInterval {
    public final LambdaBase key;
    public final Function2 valueType;
    public final LambdaBase type;
    public final ComposableLambda settings;

    public WidthFunction(Function1 function1, Function2 function2, Function1 function12, ComposableLambda composableLambda) {
        // The key and type functions must be LambdaBase instances, because the constructor casts
        // them and any other Function1 fails with ClassCastException.
        this.key = (LambdaBase) function1;
        this.valueType = function2;
        this.type = (LambdaBase) function12;
        this.settings = composableLambda;
    }

    @Override
    public final Function1 getKey() {
        return (Function1) this.key;
    }

    @Override
    public final Function1 getType() {
        return (Function1) this.type;
    }
}
