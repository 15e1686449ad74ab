/*
 * Collects the bar's query as a snapshot flow for as long as its coroutine runs and never returns
 * on its own. Each value that differs from the view model's search text replaces it and triggers a
 * reload.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import now.fortuitous.thanos.process.v2.ProcessManageViewModel

/**
 * The process screen's query effect (RunningProcessScreens.showProcessScreen, keyed on the search
 * bar state): each query typed into the bar becomes the view model's search text
 * (ProcessManageViewModel.matchesSearch reads it) and the running apps are reloaded with it.
 */
class SearchQueryEffect(
    private val searchBarState: SearchBarState,
    private val viewModel: ProcessManageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { searchBarState.query }.collect {
            // This comparison skips the reload when the search text already matches, for example
            // an empty first query against an empty search text.
            if (it != viewModel.searchText) {
                viewModel.searchText = it
                viewModel.refreshRunningApps()
            }
        }
    }
}
