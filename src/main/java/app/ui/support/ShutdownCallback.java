/*
 * Zero-argument provider that, on each call, reads the owner's callback field and runs it as a
 * Provider2 if set; otherwise nothing happens.
 */
package app.ui.support;


public final class ShutdownCallback extends LambdaBase implements Provider2 {
    final OuterCaller owner;

    public ShutdownCallback(OuterCaller owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LambdaBase callback = owner.callback;
        if (callback != null) {
            ((Provider2) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
