/*
 * Zero-argument Provider2 that calls dispatch on its BackDispatcher each time it is invoked, then
 * returns Unit.
 */
package app.ui.support;

public final class RefreshCallback extends LambdaBase implements Provider2 {
    final BackDispatcher dispatcher;

    public RefreshCallback(BackDispatcher dispatcher) {
        super(0);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.dispatch();
        return Unit.INSTANCE;
    }
}
