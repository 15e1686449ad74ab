/*
 * No-argument callback that calls dismiss on the back dispatcher it was built with, then returns
 * Unit.
 */
package app.ui.support;

public final class DismissLambda extends LambdaBase implements Provider2 {
    final BackDispatcher backDispatcher;

    public DismissLambda(BackDispatcher backDispatcher) {
        super(0);
        this.backDispatcher = backDispatcher;
    }

    @Override
    public final Object invoke() {
        this.backDispatcher.dismiss();
        return Unit.INSTANCE;
    }
}
