/*
 * Job node that ties a child job to its parent. It always reports itself cancellable and forwards
 * child cancellation to the owning job. cancelWith detaches that job from the parent.
 */
package app.ui.support;

public final class IncompleteState extends AbstractJobNode implements ChildJob2 {
    public final JobNode parent;

    public IncompleteState(JobNode jobNode) {
        this.parent = jobNode;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancelWith(Throwable th) {
        JobNode job = getJob();
        parent.removeChild(job);
    }
}
