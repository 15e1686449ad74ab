/*
 * Repeatedly awaits a ShellCommandReader for the controller while the given scope's job stays
 * active.
 */
package app.ui.support

class PollingLoopLambda(private val controller: PollingController) {


    suspend operator fun invoke(result: CoroutineScope2) {
        // The job's state is checked only between awaits, not during one.
        while (AppLogger.isJobActive(result)) {
            AppLogger.awaitSuspend(ShellCommandReader(controller))
        }
    }
}
