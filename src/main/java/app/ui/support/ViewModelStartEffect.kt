/*
 * Runs as a suspend (CoroutineScope) -> Unit, so it can be passed where a start effect block is
 * expected, and calls two refreshes on the process view model.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import now.fortuitous.thanos.process.v2.ProcessManageViewModel

/**
 * The process screen's start effect (RunningProcessScreens.showProcessScreen, keyed on the view
 * model): loads the app sets into the filter, then the running apps of the selected set
 * (ProcessManageViewModel.refreshRunningApps).
 */
class ViewModelStartEffect(
    private val viewModel: ProcessManageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The two calls run in this order, the second starting after the first returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshAppSets()
        viewModel.refreshRunningApps()
    }
}
