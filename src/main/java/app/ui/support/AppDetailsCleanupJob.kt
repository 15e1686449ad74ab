/*
 * Coroutine job that registers a flow collector on an AppDetailsActivity, then clears its details
 * controller.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import now.fortuitous.thanos.apps.AppDetailsActivity

class AppDetailsCleanupJob(
    private val listener: ListenerHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Precondition: the listener must be an ActivityListener, or this cast throws
        // ClassCastException.
        val activity: AppDetailsActivity = (listener as ActivityListener).activity

        registerFlowCollector(activity)
        activity.detailsController.clear()
    }
}
