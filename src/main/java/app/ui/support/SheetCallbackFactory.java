/*
 * Each invoke returns a new HostCallback over the same CallbackHost, always built with the
 * argument 2.
 */
package app.ui.support;

public final class SheetCallbackFactory extends LambdaBase implements Provider2 {
    final CallbackHost outer;

    public SheetCallbackFactory(CallbackHost host) {
        super(0);
        this.outer = host;
    }

    @Override
    public final Object invoke() {
        return new HostCallback(this.outer, 2);
    }
}
