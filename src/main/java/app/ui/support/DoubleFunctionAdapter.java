/*
 * Adapts one of two boxed lambdas to DoubleUnaryOperator, choosing the lambda type by id; the
 * double is boxed on the way in and the returned Number unboxed on the way out.
 */
package app.ui.support;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int id;
    public final LambdaBase function;

    public DoubleFunctionAdapter(LambdaBase function, int i) {
        this.id = i;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.id) {
            case 0:
                return ((Number) ((ScaledValueMapper) this.function).invoke(Double.valueOf(d))).doubleValue();
            // Any id other than 0 takes this branch.
            default:
                return ((Number) ((AnimatedValueLambda) this.function).invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
