/*
 * Queued task that forwards its stored argument to one of three MessageSink methods chosen by
 * kind. Kind 0 picks the primary dispatch, kind 1 the secondary, and any other value the default.
 */
package app.ui.support;

public final class DispatchRunnable implements QueuedTask {
    public final int kind;
    public final MessageSink target;
    public final int argument;

    public DispatchRunnable(MessageSink target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.dispatchPrimary(argument);
                return;
            case 1:
                target.dispatchSecondary(argument);
                return;
            default:
                target.dispatchDefault(argument);
                return;
        }
    }
}
