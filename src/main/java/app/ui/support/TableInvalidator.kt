/*
 * Publishes a set of invalidated table names, then notifies each local observer that is registered
 * with the tracker.
 */
package app.ui.support

import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.invalidate(
    tables: Array<String>,
    tracker: ServiceTracker,
) {
    val invalidatedTables = setOf(*tables)
    tracker.events.emit(invalidatedTables)
    val wrapper = tracker.tableInvalidationTracker
    val lock = wrapper.lock
    // Observers are copied under the lock so that notifying them runs without holding it.
    val entries = lock.withLock {
        wrapper.observerMap.values.toList()
    }
    entries.forEach { entry ->
        if (!entry.observer.isRemote) entry.notifyByTableNames(invalidatedTables)
    }
}
