/*
 * Wraps one of three cancellation actions behind a single listener, chosen by the kind code given
 * at construction. Kind 0 holds a scheduled future, kind 1 a user function and any other kind a
 * disposable resource. The same kind selects both the text returned by toString and the action
 * onError runs.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerWrapper implements CancellationListener {
    public final int kind;
    public final Object value;

    public CancelHandlerWrapper(Object obj, int type) {
        this.kind = type;
        this.value = obj;
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.value) + ']';
            case 1:
                // The identity hash tells apart wrappers whose functions share a class, which the
                // simple class name alone cannot.
                return "CancelHandler.UserSupplied[" + ((Function1) this.value).getClass().getSimpleName() + '@' + MathUtils.identityHash(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableResource) this.value) + ']';
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            // Passing false to cancel lets a run already in progress finish and stops only pending
            // runs; the error itself is ignored for this kind.
            case 0:
                ((ScheduledFuture) this.value).cancel(false);
                return;
            case 1:
                ((Function1) this.value).invoke(th);
                return;
            default:
                ((DisposableResource) this.value).perform();
                return;
        }
    }
}
