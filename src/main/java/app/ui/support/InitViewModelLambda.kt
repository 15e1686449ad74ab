/*
 * Runs the setup view model's startup calls one after another in a single suspending call, ending
 * with status polling.
 */
package app.ui.support

internal class InitViewModelLambda(
    private val viewModel: SetupViewModel,
) {

    suspend fun invoke() {
        viewModel.refreshCoreStatus()
        viewModel.loadRunningApps()
        viewModel.refreshAsync()
        viewModel.maybeRefresh(delayAfterSuccess = true)
        viewModel.pollStatus()
    }
}
