/*
 * Cancels a coroutine context once its lifecycle reaches DESTROYED. If the owner is already
 * destroyed at construction, the context is cancelled at once; otherwise each dispatched event
 * checks the state again.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
public final class DestroyObserver extends BaseTask4 implements Dispatcher3 {
    public final Lifecycle2 owner;
    public final CoroutineContext coroutineContext;

    public DestroyObserver(Lifecycle2 owner, CoroutineContext coroutineContext) {
        super();
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.owner = owner;
        this.coroutineContext = coroutineContext;
        if (owner.getCurrentState() == LifecycleState.DESTROYED) {
            ActiveCheck.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void dispatch(LifecycleHost source, EventContext event) {
        // Any state at or below DESTROYED unregisters this observer before cancelling, so it
        // receives no further events.
        if (this.owner.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            this.owner.removeObserver(this);
            ActiveCheck.cancel(this.coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
