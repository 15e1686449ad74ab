/*
 * A no-argument lambda that reads the captured PagerState's current value on each call.
 */
package app.ui.support;

public final class StateLambda extends LambdaBase implements FunctionBase {
    final PagerState state;

    public StateLambda(PagerState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
