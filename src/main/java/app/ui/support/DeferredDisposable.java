/*
 * Lazily builds a coroutine context from source with a fresh child job, and cancels it when either
 * of two observer callbacks fires. cached moves from null to the built context, or to NOOP if
 * cancel runs first. In that case getPresenter later builds a context whose job is already
 * cancelled. Reads skip the lock once a real context exists, while every write happens under lock,
 * which is this object itself.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
public final class DeferredDisposable implements ProviderHolder2, RememberObserver {
    // Stored when cancellation happens before the context was first requested.
    public static final ContextElement NOOP = new ContextElement(0);
    public final CoroutineContext source;
    public volatile CoroutineContext cached;
    public final DeferredDisposable lock;

    public DeferredDisposable(CoroutineContext source) {
        this.source = source;
        this.lock = this;
    }

    @Override
    public final void OooO00o() {
        this.cancel();
    }

    @Override
    public final void OooO0O0() {
        this.cancel();
    }

    @Override
    public final void OooO0OO() {
    }

    public final void cancel() {
        synchronized (this.lock) {
            CoroutineContext context = this.cached;
            if (context == null) {
                this.cached = NOOP;
            } else {
                ActiveCheck.cancel(context, new CancelCause(0));
            }
        }
    }

    @Override
    public final CoroutineContext getPresenter() {
        CoroutineContext context = this.cached;
        if (context == null || context == NOOP) {
            // cached is re-read under the lock so that two racing threads end up with one context,
            // and so that a NOOP just stored by cancel is seen.
            synchronized (this.lock) {
                context = this.cached;
                if (context == null) {
                    CoroutineContext parentContext = this.source;
                    // The element looked up with the key CompatHelper2.FOUR becomes the parent of
                    // the new e54.
                    Job parent = (Job) parentContext.OooOo0(CompatHelper2.FOUR);
                    context = parentContext.OooOOoo(new e54(parent)).OooOOoo(EmptyContext.INSTANCE);
                } else if (context == NOOP) {
                    CoroutineContext parentContext = this.source;
                    Job parent = (Job) parentContext.OooOo0(CompatHelper2.FOUR);
                    m54 job = new e54(parent);
                    job.OooOo00(new CancelCause(0));
                    context = parentContext.OooOOoo(job).OooOOoo(EmptyContext.INSTANCE);
                }

                this.cached = context;
            }
        }

        return context;
    }

}
