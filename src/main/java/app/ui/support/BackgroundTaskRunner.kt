/*
 * Suspends the caller while profile loading runs on another thread.
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTaskRunner(
    private val errorEmitter: ErrorEmitter,
) {
    /**
     * Runs LoadOnlineProfilesAction on Dispatchers.IO.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Each call builds a new action that shares the injected emitter.
            LoadOnlineProfilesAction(
                errorEmitter
            ).loadOnlineProfiles()
        }
    }
}
