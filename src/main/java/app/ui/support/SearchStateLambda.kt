/*
 * Watches searchBarState.query through snapshotFlow, drops consecutive repeats and passes each new
 * query to a SearchQueryCollector for the view model.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchStateLambda(
    private val searchBarState: Controller,
    private val viewModel: AppSearchViewModel
) {
    suspend operator fun invoke() {
        snapshotFlow { searchBarState.query }
            .distinctUntilChanged()
            .collect(SearchQueryCollector(viewModel))
    }
}
