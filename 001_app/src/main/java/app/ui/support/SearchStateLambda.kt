package app.ui.support

import androidx.compose.runtime.snapshotFlow

class SearchStateLambda(
    private val searchBarState: Controller,
    private val viewModel: AppSearchViewModel
) {
    suspend operator fun invoke() {
        // Each query change in snapshot state is passed on to SearchQueryCollector.
        snapshotFlow { searchBarState.query }
            .UiHelpers()
            .collect(SearchQueryCollector(viewModel))
    }
}
