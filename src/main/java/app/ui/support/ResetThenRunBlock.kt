/*
 * Waits for resetJob to finish, then runs block in this scope.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.runAfterReset(
    resetJob: Job,
    block: suspend CoroutineScope.() -> Unit
) {
    resetJob.join()
    block()
}
