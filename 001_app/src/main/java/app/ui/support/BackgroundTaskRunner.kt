package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTaskRunner(
    private val errorEmitter: ErrorEmitter,
) {
    /**
     * Runs on Dispatchers.IO with LoadOnlineProfilesAction added to the context.
     */
    suspend fun run() {
        withContext(
            Dispatchers.IO,
            LoadOnlineProfilesAction(
                errorEmitter
            )
        )
    }
}
