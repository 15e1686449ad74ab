/*
 * Runs one service method on a pending remote call. The adapter held in delegate converts the call
 * first. Then kind decides whether the converted object goes straight back to the caller or is
 * enqueued, with the caller's coroutine suspended on a cancellable continuation wired to it.
 */
package app.ui.support;

public final class ProxyCallable extends RemoteMethod {
    public final int kind;
    public final GenericTypeProvider delegate;

    public ProxyCallable(ServiceMethodConfig serviceMethodConfig, ExtraMarker3 converterFactory, ResultConverter callAdapterFactory, GenericTypeProvider callAdapter, int kind) {
        super(serviceMethodConfig, converterFactory, callAdapterFactory);
        this.kind = kind;
        this.delegate = callAdapter;
    }

    @Override
    public final Object call(PendingCall pendingCall, Object[] args) {
        GenericTypeProvider adapter = this.delegate;
        // Kind 0 returns the adapted call as is; other kinds take the last argument as the
        // caller's continuation and suspend until the call completes.
        switch (this.kind) {
            case 0:
                return adapter.deserialize(pendingCall);
            default:
                RemoteCall remoteCall = (RemoteCall) adapter.deserialize(pendingCall);
                // Suspending methods receive their continuation as the final argument, so args
                // must be non-empty for any non-zero kind.
                Continuation3 continuation = (Continuation3) args[args.length - 1];
                Object result;
                try {
                    SuspendContinuation suspended = new SuspendContinuation(1, FloatFormatter.intercepted(continuation));
                    suspended.initCancellability();
                    // Cancelling the suspended caller cancels the remote call.
                    suspended.invokeOnCancel(new CallCanceller(remoteCall));
                    // The enqueue callback is built around the suspended continuation, which links
                    // the remote call's completion to the waiting caller.
                    remoteCall.enqueue(new Canvas2(suspended, 21));
                    result = suspended.getResult();
                    SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
                } catch (Exception e) {
                    // Any exception during setup or enqueue is passed with the caller's
                    // continuation to suspendAndThrow, and the method still reports suspension by
                    // returning COROUTINE_SUSPENDED.
                    ComposeInvoker2.suspendAndThrow(e, continuation);
                    result = SuspendMarker.COROUTINE_SUSPENDED;
                }
                return result;
        }
    }
}
