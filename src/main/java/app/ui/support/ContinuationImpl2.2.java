/*
 * Continuation base that keeps its own coroutine context and lazily wraps itself for dispatch.
 * intercepted() looks up an Interceptor under MultiConverter.KIND_TWO, wraps this in a
 * DispatchedContinuation when one is found, and caches the result. releaseIntercepted() later
 * detaches any cancellable continuation held by that wrapper. It then replaces the cache with
 * EmptyContinuation.THROWING, so calls to intercepted() after release return that marker.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl2 extends BaseContinuation {
    private final CoroutineContext _context;
    private transient Continuation2<Object> intercepted;

    public ContinuationImpl2(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(continuation2);
        this._context = coroutineContext;
    }

    public ContinuationImpl2(Continuation2 continuation2) {
        // Borrows the context of the given continuation. With a null continuation the context
        // stays null, and getContext then fails its not-null check.
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }

    @Override // app.ui.support.Continuation2
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2<Object> current = this.intercepted;
        // The lookup runs only while nothing is cached, so later calls return the same object
        // without consulting the context again.
        if (current == null) {
            Continuation2<Object> continuation2 = this;

            Interceptor interceptor = (Interceptor) getContext().get(MultiConverter.KIND_TWO);
            if (interceptor != null) {
                continuation2 = new DispatchedContinuation((Dispatcher) interceptor, this);
            }
            this.intercepted = continuation2;
            return continuation2;
        }
        return current;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        // There is nothing to detach when no wrapper was built, or when no interceptor existed and
        // the cache holds this itself.
        if (continuation2 != null && continuation2 != this) {
            ContextElement element = getContext().get(MultiConverter.KIND_TWO);
            Intrinsics.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;

            DispatchedContinuation dispatched = (DispatchedContinuation) continuation2;
            CancellableContinuation cancellableContinuation = null;

            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // wait while the reusable slot is still claimed
            do {
                atomicReferenceFieldUpdater = DispatchedContinuation.STATE_UPDATER;
            } while (atomicReferenceFieldUpdater.get(dispatched) == ComposeStateOwner.CLAIMED);
            // The state is read again after the spin. Only a CancellableContinuation found there
            // is detached, and any other state is left as it is.
            Object obj2 = atomicReferenceFieldUpdater.get(dispatched);
            if (obj2 instanceof CancellableContinuation) {
                cancellableContinuation = (CancellableContinuation) obj2;
            }
            if (cancellableContinuation != null) {
                cancellableContinuation.detach();
            }
        }
        this.intercepted = EmptyContinuation.THROWING;
    }
}
