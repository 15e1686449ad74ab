package app.ui.support

import kotlinx.coroutines.flow.distinctUntilChanged

class SearchBarCollectLambda(
    private val searchBarState: Controller,
    private val viewModel: RunningAppsViewModel,
) {


    suspend operator fun invoke(result: CoroutineScope2) {
        // Search bar state passes through distinctUntilChanged into a SearchQueryCollector bound to
        // viewModel.
        androidx.compose.runtime.OooO0o.OooOO0o(ActionThunk(this.searchBarState)).distinctUntilChanged().collect(SearchQueryCollector(viewModel))
    }
}
