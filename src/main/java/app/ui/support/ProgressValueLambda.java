/*
 * No-argument lambda that reads the current value of the captured slider state and returns it as a
 * float.
 */
package app.ui.support;

public final class ProgressValueLambda extends LambdaBase implements Provider2 {
    final StateRef progressDelegate;

    public ProgressValueLambda(ProgressStateRef delegate) {
        super(0);
        this.progressDelegate = delegate;
    }

    @Override
    public final Object invoke() {
        return ((Number) ((SliderState) this.progressDelegate).getValue()).floatValue();
    }
}
