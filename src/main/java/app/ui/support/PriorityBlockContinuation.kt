/*
 * Runs block only if mutator.handler grants the current job the given priority, and releases the
 * job afterwards whether block returns or throws.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.withPriority(
    mutator: Invoker,
    priority: Int,
    block: suspend () -> Unit,
) {
    val job = coroutineContext[Job]
        ?: error("Internal error. coroutineScope should've created a job.")
    // If the job is not granted, block is skipped.
    if (mutator.handler.tryAcquire(priority, job)) {
        try {
            block()
        } catch (t: Throwable) {
            mutator.handler.release(job)
            throw t
        }
        mutator.handler.release(job)
    }
}
