/*
 * A one-argument callback that cancels the held call each time it is invoked, whatever Throwable
 * or null it gets, and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class CancelOnCompletion extends LambdaBase implements Function1 {
    final CancellableCall<Object> $cancellable;

    public CancelOnCompletion(CancellableCall cancellable) {
        super(1);
        this.$cancellable = cancellable;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.$cancellable.cancel();
        return Unit.INSTANCE;
    }
}
