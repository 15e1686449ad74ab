/*
 * Wraps a PendingContinuation so it can act as a cancellable handle and indexed listener for a
 * FlowBuffer. Most calls forward straight to the delegate. The two resume paths also clear the
 * buffer's owner field through FlowBuffer.OWNER_UPDATER, so the buffer stops referring to this
 * waiter once it is resumed.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationDelegate implements CancellableHandle, IndexedListener {
    public final FlowBuffer owner;
    public final PendingContinuation delegate;

    public ContinuationDelegate(FlowBuffer flowBuffer, PendingContinuation pendingContinuation) {
        this.owner = flowBuffer;
        this.delegate = pendingContinuation;
    }

    @Override
    public void onIndexChanged(Dispatcher2 m, int n) {
        this.delegate.onIndexChanged(m, n);
    }

    @Override
    public ResumeToken tryResume(Object object, Function3 function3) {
        // The passed Function3 is ignored; the handler is built from the buffer and this wrapper
        // instead.
        ClearCompletionHandler handler = new ClearCompletionHandler(this.owner, this);
        ResumeToken token = this.delegate.tryResume((Unit) object, handler);
        // The owner is cleared only when the delegate accepted the resume, which a non-null token
        // shows; a null token leaves the buffer untouched.
        if (token != null) {
            FlowBuffer.OWNER_UPDATER.set(this.owner, null);
        }
        return token;
    }

    @Override
    public void resumeUndispatched(Object object, Function3 function3) {
        Unit unit = Unit.INSTANCE;
        AtomicReferenceFieldUpdater updater = FlowBuffer.OWNER_UPDATER;
        FlowBuffer o = this.owner;
        // The owner is cleared before the continuation resumes.
        updater.set(o, null);
        // Here too the passed Function3 is unused, and the cancel handler wraps a LambdaDispatcher
        // built from the buffer and this wrapper.
        LambdaDispatcher block = 
                new LambdaDispatcher(22, o, this);
        PendingContinuation delegate = this.delegate;
        // Resumes with Unit in the delegate's own resume mode.
        delegate.resumeImpl(unit, delegate.resumeMode, new CancelHandlerAdapter(block, 0));
    }

    @Override
    public boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public void completeResumeValue(Object object) {
        this.delegate.completeResumeValue(object);
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public void resumeWith(Object object) {
        this.delegate.resumeWith(object);
    }
}
