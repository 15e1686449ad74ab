/*
 * Runs a block as the holder's current entry, one at a time under the holder's semaphore.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun <R> CoroutineScope.runWithPriority(
    priority: Priority2,
    holder: PriorityQueueHolder,
    block: suspend () -> R
): R {
    val entry = HolderProviderEntry(priority, coroutineContext[Job]!!)
    holder.replaceCurrent(entry)
    val semaphore = holder.semaphore
    semaphore.acquire()
    try {
        return block()
    } finally {
        // Clears the slot only while it still holds this entry, so a newer entry stays in place.
        while (!holder.current.compareAndSet(entry, null) && holder.current.get() == entry) {
        }
        semaphore.release(null)
    }
}
