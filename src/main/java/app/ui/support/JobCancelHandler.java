/*
 * Wraps a remote call in a one-argument callback; each invocation, whatever Throwable it is given,
 * cancels that call and returns NoResult.
 */
package app.ui.support;

public final class JobCancelHandler extends LambdaBase implements Callback1 {
    final RemoteCall<Object> cancellable;

    public JobCancelHandler(RemoteCall remoteCall) {
        super(1);
        this.cancellable = remoteCall;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        this.cancellable.cancel();
        return NoResult.INSTANCE;
    }
}
