package app.ui.support;

import android.content.Intent;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

/**
 * Turns each task-removed event into a PoolTask for the package and user, queued on the
 * package manager service, which runs it on the server thread.
 */
public final class TaskRemovedSubscriber extends IEventSubscriber.Stub {
    /** The event of a removed task, with the extras read below, on the server event bus. */
    public static final String ACTION = "thanox.a.task.removed";

    public final ApplicationStateProvider handler;

    public TaskRemovedSubscriber(ApplicationStateProvider handler) {
        this.handler = handler;
    }

    @Override
    public final void onEvent(ThanosEvent event) {
        Intent intent = event.getIntent();
        String pkg = intent.getStringExtra("thanox.a.task.removed.pkg");
        // A missing user id defaults to 0. A missing package extra yields null, which is passed on
        // unchanged.
        int userId = intent.getIntExtra("thanox.a.task.removed.pkg.user.id", 0);
        PoolTask task = new PoolTask(
            this, pkg, userId,
            9
        );
        handler.execute(task);
    }
}
