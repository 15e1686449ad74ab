/*
 * Wraps a continuation so that thread context saved in a ThreadLocal is put back around
 * resumption. The constructor ensures ContextElement is in the context. Unless the continuation's
 * context holds an ImageComponent under KIND_TWO, it records the context and its prior thread
 * state through storeContext. resumeCoroutine restores any stored state, installs the
 * continuation's own thread context and resumes it, then restores that state unless a caller frame
 * from resumeCallerFrame still owns it.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
public final class ThreadLocalContinuation extends ScopedCoroutine {
    /**
     * Set once storeContext runs; restoreContext checks it so the ThreadLocal is read only after a
     * store.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public ThreadLocalContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context.get(ContextElement.INSTANCE) == null ? context.plus(ContextElement.INSTANCE) : context);
        this.contextHolder = new ThreadLocal();
        if (!(continuation.getContext().get(MultiConverter.KIND_TWO) instanceof ImageComponent)) {
            Object oldValue = BaseDelegate.updateThreadContext(context, null);
            BaseDelegate.restoreThreadContext(context, oldValue);
            storeContext(context, oldValue);
        }
    }

    @Override
    public final void resumeCoroutine(Object result) {
        restoreContext();
        Object recovered = ReflectCache.unwrapValue(result);
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        ThreadLocalContinuation undispatched = null;
        Object oldValue = BaseDelegate.updateThreadContext(context, null);
        if (oldValue != BaseDelegate.NO_STATE) {
            undispatched = ComposeUtils.resumeCallerFrame(continuation, context, oldValue);
        }
        try {
            continuation.resumeWith(recovered);
        } catch (Throwable th) {
            // On failure the state is restored unless the caller frame reports false, and the
            // exception is always rethrown.
            if (undispatched == null || undispatched.isContextRestored()) {
                BaseDelegate.restoreThreadContext(context, oldValue);
            }
            throw th;
        }
        // On success the thread state is left alone when the caller frame's isContextRestored
        // returns false; otherwise it is restored to oldValue.
        if (undispatched != null && !undispatched.isContextRestored()) {
            return;
        }
        BaseDelegate.restoreThreadContext(context, oldValue);
    }

    @Override
    public final void releaseIntercepted() {
        restoreContext();
    }

    public final void storeContext(CoroutineContext coroutineContext, Object object) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair2(coroutineContext, object));
    }

    public final boolean isContextRestored() {
        // Returns false only when storeContext ran and the holder on the current thread is now
        // empty; the holder is cleared in every case, so a second call on the same thread finds it
        // empty.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    public final void restoreContext() {
        if (this.threadLocalIsSet) {
            Pair2 pair2 = (Pair2) this.contextHolder.get();
            if (pair2 != null) {
                BaseDelegate.restoreThreadContext((CoroutineContext) pair2.getFirst(), pair2.getSecond());
            }
            this.contextHolder.remove();
        }
    }
}
