/*
 * No-argument callback that calls the observer's onStop and returns Unit.
 */
package app.ui.support;

public final class StopCallback extends LambdaBase implements Provider2 {
    final Observer2 observer;

    public StopCallback(Observer2 observer) {
        // Arity 0 matches the empty parameter list of invoke.
        super(0);
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        this.observer.onStop();
        return Unit.INSTANCE;
    }
}
