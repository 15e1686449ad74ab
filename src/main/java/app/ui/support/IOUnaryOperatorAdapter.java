/*
 * Adapts a Commons IO IOUnaryOperator to java.util.function.UnaryOperator. apply passes the
 * argument and the wrapped operator to the static IOUnaryOperator.OooOoO0.
 */
package app.ui.support;

import java.util.function.UnaryOperator;

import org.apache.commons.io.function.IOUnaryOperator;

public final class IOUnaryOperatorAdapter implements UnaryOperator {
    public final IOUnaryOperator operator;

    public IOUnaryOperatorAdapter(IOUnaryOperator iOUnaryOperator) {
        this.operator = iOUnaryOperator;
    }

    @Override
    public final Object apply(Object obj) {
        IOUnaryOperator iOUnaryOperator = this.operator;
        return IOUnaryOperator.OooOoO0(obj, iOUnaryOperator);
    }
}
