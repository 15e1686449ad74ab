/*
 * Wraps a downstream observer so that a callback sees the upstream handle at subscription and a
 * task runs on disposal. The upstream field is the shared state: every path that ends the stream
 * first sets it to va2.DISPOSED, and each method checks that marker before acting. The downstream
 * gets this object as its handle, so its dispose calls come back here.
 */
package app.ui.support;

import app.ui.support.va2;

public final class CallbackObserver implements Chunk, Event2 {
    public final Chunk downstream;
    public final Task onDispose;
    public Event2 upstream;
    public final ValueConsumer onSubscribe;
    
    public CallbackObserver(final Chunk downstream, final ValueConsumer onSubscribe, final Task onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }
    
    /**
     * Sets the marker before running onDispose, so a re-entrant dispose from inside the callback
     * finds it and does nothing. A throwing callback is reported, and the upstream is still
     * disposed.
     */
    @Override
    public final void dispose() {
        Event2 current = this.upstream;
        if (current != va2.DISPOSED) {
            this.upstream = va2.DISPOSED;
            try {
                this.onDispose.run();
            }
            catch (final Throwable t) {
                CoroutineUtils.throwIfFatal(t);
                UiHelpers2.reportError(t);
            }
            current.dispose();
        }
    }
    
    @Override
    public final void onSubscribed(final Event2 event2) {
        final Chunk downstream = this.downstream;
        try {
            this.onSubscribe.accept(event2);
        }
        catch (final Throwable t) {
            CoroutineUtils.throwIfFatal(t);
            // On callback failure the incoming handle is disposed, and the downstream still gets a
            // handle (EmptyHandle) before the error, so it sees onSubscribed first.
            event2.dispose();
            this.upstream = va2.DISPOSED;
            downstream.onSubscribed(EmptyHandle.INSTANCE);
            downstream.onError(t);
            return;
        }
        if (va2.OooO0o0(this.upstream, event2)) {
            this.upstream = event2;
            downstream.onSubscribed(this);
        }
    }
    
    /**
     * A second terminal event, or one after dispose, goes to UiHelpers2.reportError instead of the
     * downstream.
     */
    @Override
    public final void onError(final Throwable t) {
        final Event2 upstream = this.upstream;
        final va2 disposed = va2.DISPOSED;
        if (upstream != disposed) {
            this.upstream = disposed;
            this.downstream.onError(t);
            return;
        }
        UiHelpers2.reportError(t);
    }
    
    @Override
    public final void onComplete() {
        final Event2 upstream = this.upstream;
        final va2 disposed = va2.DISPOSED;
        if (upstream != disposed) {
            this.upstream = disposed;
            this.downstream.onComplete();
        }
    }
    
    /**
     * Items pass straight through with no marker check.
     */
    @Override
    public final void onNext(final Object o) {
        this.downstream.onNext(o);
    }
}
