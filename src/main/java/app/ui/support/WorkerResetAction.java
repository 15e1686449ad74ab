/*
 * No-argument callback that clears the holder's pendingState, runs resetWorker, clearState and
 * traceIfEnabled on the holder in that order, and returns true.
 */
package app.ui.support;

public final class WorkerResetAction extends LambdaBase implements Provider2 {
    final WorkerStateHolder owner;

    public WorkerResetAction(WorkerStateHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        WorkerStateHolder holder = this.owner;
        holder.pendingState = null;
        TextLayoutUtils.resetWorker(holder);
        Translator.clearState(holder);
        ComposeUtilsKt.traceIfEnabled(holder);
        return true;
    }
}
