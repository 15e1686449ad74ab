/*
 * Waits for the given job to finish, and only then resets the press scope's flags.
 */
package app.ui.support

import kotlinx.coroutines.Job

internal class PressReleaseJob(
    private val cancelOrReleaseJob: Job,
    private val pressScope: DensityDelegate,
) {
    suspend fun execute() {
        cancelOrReleaseJob.join()
        pressScope.resetFlags()
    }
}
