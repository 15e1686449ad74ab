package app.ui.support;


import kotlinx.coroutines.Job;
public final class DestroyCallback implements LifecycleCallbacks {
    public final Lifecycle2 lifecycle;
    public final Job job;

    public DestroyCallback(Lifecycle2 lifecycleVar, Job job) {
        this.lifecycle = lifecycleVar;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Cancelling the job on destroy ends its work together with the lifecycle owner.
        this.job.cancel(null);
    }
}
