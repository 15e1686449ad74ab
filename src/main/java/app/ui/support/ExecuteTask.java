/*
 * target and value are stored untyped and cast in run, so a mismatched pair fails with
 * ClassCastException only when the task runs. A kind with no case throws IllegalStateException
 * there instead of being ignored.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.event.ThanosEvent;

/**
 * A task for a target, chosen by kind and fixed at construction. Only the kind that the build
 * posts is written here so far:
 * 9: an event of the app lock's subscriber (ScreenStateReceiver; target = the subscriber, value =
 * the ThanosEvent), run on the server thread: the supervisor hears it.
 * 25 (fragment transitions) and 29 (a handler dispatcher's scheduled resume) come from files out of
 * the build.
 */
public final class ExecuteTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ExecuteTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((ScreenStateReceiver) target).supervisor.onVerifyEvent(((ThanosEvent) value).getIntent());
                return;
            default:
                throw new IllegalStateException("ExecuteTask kind " + kind + " is not written");
        }
    }
}
