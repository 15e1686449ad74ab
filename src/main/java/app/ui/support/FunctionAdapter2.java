/*
 * Adapts two Kotlin lambdas to ValueConverter2: transform applies the one-argument function to a
 * value, and convert applies the two-argument function to a SaverScope and a value.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.saveable.SaverScope;
public final class FunctionAdapter2 implements ValueConverter2 {
    public final LambdaBase twoArgFunction;
    public final LambdaBase oneArgFunction;

    public FunctionAdapter2(Function1 oneArgFunction, Function2 twoArgFunction) {
        // Both functions are cast to LambdaBase, so a function that is not a LambdaBase fails here
        // with ClassCastException.
        this.twoArgFunction = (LambdaBase)twoArgFunction;
        this.oneArgFunction = (LambdaBase)oneArgFunction;
    }

    @Override
    public final Object transform(Object value) {
        return ((Function1)this.oneArgFunction).invoke(value);
    }

    @Override
    public final Object convert(SaverScope scope, Object value) {
        return ((Function2)this.twoArgFunction).invoke(scope, value);
    }
}
