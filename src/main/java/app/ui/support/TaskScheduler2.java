/*
 * Each subscriber receives a TaskHandle over the upstream source as its disposable. The factory
 * then schedules that handle, and the disposable it returns is placed into the handle's task
 * reference.
 */
package app.ui.support;

public final class TaskScheduler2 extends CoroutineUtils {
    public final CoroutineUtils upstream;
    public final Provider4 factory;

    public TaskScheduler2(CoroutineUtils upstream, Provider4 factory) {
        this.upstream = upstream;
        this.factory = factory;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        TaskHandle handle = new TaskHandle(subscriber, this.upstream);
        subscriber.setDisposable(handle);
        CancelHook disposable = this.factory.schedule(handle);
        DisposableReference task = handle.task;
        task.getClass();
        SubscriptionHelper.replace(task, disposable);
    }
}
