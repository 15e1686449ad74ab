/*
 * Function that passes its long argument, together with the captured state and iteration count, to
 * SliderState.advance and returns the result.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class RepeatLambda extends LambdaBase implements Function1 {
    final SliderState state;
    final int iterations;

    public RepeatLambda(SliderState state, int iterations) {
        super(1);
        this.state = state;
        this.iterations = iterations;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number, otherwise the cast throws ClassCastException.
        long longValue = ((Number)value).longValue();
        return SliderState.advance(this.state, this.iterations, longValue);
    }
}
