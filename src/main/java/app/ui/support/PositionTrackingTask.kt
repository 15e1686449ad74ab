/*
 * Calls the owner's tracker with the given scope and the start position fixed at construction.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class PositionTrackingTask(
    private val owner: TrackerOwner,
    private val startedPosition: Long
) {
    suspend fun run(scope: CoroutineScope) {
        owner.tracker(scope, startedPosition)
    }
}
