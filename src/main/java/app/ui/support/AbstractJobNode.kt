/*
 * Base for job callbacks that are both lock-free list nodes and Incomplete job states; subclasses
 * supply invoke and onCancelling. perform retries until a compare-and-set on the job state
 * succeeds, and returns early when its next link is already a RemovedState or points back to
 * itself.
 */
package app.ui.support

abstract class AbstractJobNode : LockFreeLinkedListNode(), Callback2, Incomplete {
    override val childList: NodeList? get() = null
    open val parent: Job get() = job
    override val isScopedTask: Boolean get() = true
    /**
     * Must be assigned before perform, parent or toString run; reading it earlier throws.
     */
    lateinit var job: JobNode
    abstract val onCancelling: Boolean
    abstract fun invoke(cause: Throwable?)
    // Detaches this node: resets the job state if it still points here, otherwise unlinks it from the job's node list
    override fun perform() { while (true) { val s = JobNode.stateUpdater.get(job); if (s !== this) { if (s is Incomplete && s.childList != null) { while (true) { val n = LockFreeLinkedListNode.nextUpdater.get(this); if (n is RemovedState) return; if (n === this) return; n as LockFreeLinkedListNode; val rs = LockFreeLinkedListNode.removedUpdater.let { u -> val r = u.get(n) as RemovedState?; if (r != null) r else { val r2 = RemovedState(n); u.set(n, r2); r2 } }; val swapped = LockFreeLinkedListNode.nextUpdater.compareAndSet(this, n, rs); if (swapped) { n.helpRemove(); break } } }; return } else { val empty = EmptyState2(true); if (JobNode.stateUpdater.compareAndSet(job, s, empty)) return } } }
    final override fun toString(): String = javaClass.simpleName + "@" + DebugStrings.addressOf(this) + "[job@" + DebugStrings.addressOf(job) + "]"
}
