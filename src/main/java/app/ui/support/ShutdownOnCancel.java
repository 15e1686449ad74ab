/*
 * A completion handler that shuts the owner down under the owner's lock. It sets the owner's close
 * cause from the cause captured at construction, then moves the owner's state to ShutDown. An
 * incoming throwable that is not a cancellation is added as suppressed to the captured cause.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public final class ShutdownOnCancel extends LambdaBase implements Function1 {
    final OwnerState owner;
    final Throwable cause;

    public ShutdownOnCancel(OwnerState snapshot, Throwable th) {
        super(1);
        this.owner = snapshot;
        this.cause = th;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        OwnerState ownerState = this.owner;
        synchronized (ownerState.lock) {
            Throwable th2 = this.cause;
            // The incoming throwable is used only when a captured cause exists; a
            // CancellationException is dropped instead of being attached.
            if (th2 != null && th != null) {
                if (th instanceof CancellationException) {
                    th = null;
                }
                if (th != null) {
                    MathUtils.addSuppressed(th2, th);
                }
            }
            // The close cause is the captured cause even when it is null; the incoming throwable
            // never replaces it.
            ownerState.closeCause = th2;
            ownerState.state.updateState(null, StateValue.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
