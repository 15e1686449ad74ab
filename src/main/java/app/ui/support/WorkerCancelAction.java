/*
 * Completion callback that records a stop reason when the cause carries one, then cancels the
 * future.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class WorkerCancelAction extends LambdaBase implements Function1 {
    final WorkerState worker;
    final ExecutableFuture future;

    public WorkerCancelAction(WorkerState worker, ExecutableFuture future) {
        super(1);
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Any other throwable leaves stopReason untouched.
        if (cause instanceof WorkerStopException) {
            WorkerState state = this.worker;
            int reason = ((WorkerStopException) cause).getStopReason();
            // Only replaces the initial value -256.
            state.stopReason.compareAndSet(-256, reason);
        }

        // This runs for every cause, including null, since instanceof is false for null.
        this.future.cancel(false);
        return Unit.INSTANCE;
    }
}
