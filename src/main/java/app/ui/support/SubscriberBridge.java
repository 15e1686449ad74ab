/*
 * Sits between an upstream CancelHook and a downstream Disposable: it hands itself downstream as
 * the cancel handle, forwards error and completion, and relays cancel upstream.
 */
package app.ui.support;

public final class SubscriberBridge implements Chunk, CancelHook {
    public final Disposable downstream;
    public CancelHook upstream;

    public SubscriberBridge(Disposable downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void setDisposable(CancelHook d) {
        this.upstream = d;
        // upstream is set before downstream gets this handle, since cancel dereferences upstream.
        this.downstream.setDisposable(this);
    }

    @Override
    public final void onNext(Object result) {

    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

}
