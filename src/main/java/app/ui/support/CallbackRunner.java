/*
 * Runnable that calls execute on its ServiceTask; both type branches call it once, so the type
 * value does not change what runs.
 */
package app.ui.support;

public final class CallbackRunner implements Runnable {
    public final int type;
    public final ServiceTask task;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.task.execute();
                return;
            default:
                this.task.execute();
                return;
        }
    }

    public CallbackRunner(ServiceTask serviceTask, int i) {
        this.type = i;
        this.task = serviceTask;
    }
}
