/*
 * Builds a single-use job tied to a parent and, once at construction, records whether any job
 * reached through the incomplete-state links reports itself terminal. The walk starts from this
 * job's own state after initParent. It follows each IncompleteState to its job until one is
 * terminal or a state is not incomplete. isTerminal then returns the stored flag.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChildJob extends JobCore implements ProxyInterface {

    /**
     * Fixed when the object is built and never recomputed, even if a job in the chain finishes
     * later.
     */
    public final boolean parentActive;

    public ChildJob(ParentTask parent) {
        super(true);
        boolean z = true;
        // This runs before the state is read, so the walk starts from whatever state initParent
        // leaves on this job.
        initParent(parent);
        AtomicReferenceFieldUpdater updater = JobCore.stateUpdater;
        Object objB = updater.get(this);
        IncompleteState incomplete = objB instanceof IncompleteState ? (IncompleteState) objB : null;
        if (incomplete != null) {
            JobCore jobCore = incomplete.getJob();
            // Walks up the chain of parent jobs until one reports isTerminal()
            while (true) {
                if (jobCore.isTerminal()) {
                    this.parentActive = z;
                    return;
                }
                Object objB2 = updater.get(jobCore);
                IncompleteState incomplete2 = objB2 instanceof IncompleteState ? (IncompleteState) objB2 : null;
                // If this job's own state, or that of any job in the chain, is not an
                // IncompleteState, the flag ends up false.
                if (incomplete2 == null) {
                    break;
                }
                jobCore = incomplete2.getJob();
            }
        }
        z = false;
        this.parentActive = z;
    }

    @Override
    public final boolean isTerminal() {
        return this.parentActive;
    }

    @Override
    public final boolean isSingleUse() {
        return true;
    }
}
