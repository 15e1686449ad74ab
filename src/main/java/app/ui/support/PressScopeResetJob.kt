/*
 * Cancels the held press scope whenever this job is invoked.
 */
package app.ui.support

internal class PressScopeResetJob(private val pressScope: PressScope) {
    suspend operator fun invoke() {
        pressScope.cancel()
    }
}
