/*
 * Ties a coroutine Job to a lifecycle: when the owner reports destroy, the job is cancelled with
 * no cause given.
 */
package app.ui.support;


import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Job;
public final class DestroyCallback implements LifecycleCallbacks {
    public final Lifecycle lifecycle;
    public final Job job;

    public DestroyCallback(Lifecycle lifecycleVar, Job job) {
        this.lifecycle = lifecycleVar;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleOwner) {
        this.job.cancel(null);
    }
}
