/*
 * Zero-argument callback that calls refresh on the captured OuterCaller each time it is invoked,
 * then returns Unit.
 */
package app.ui.support;

public final class RefreshAction extends LambdaBase implements Provider2 {
    final OuterCaller outer;

    public RefreshAction(OuterCaller outerVar) {
        super(0);
        this.outer = outerVar;
    }

    @Override
    public final Object invoke() {
        outer.refresh();
        return Unit.INSTANCE;
    }
}
