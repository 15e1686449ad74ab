package app.ui.support

class SearchBarCollectLambda(
    private val searchBarState: Controller,
    private val viewModel: RunningAppsViewModel,
) {


    suspend operator fun invoke(result: CoroutineScope2) {
        // Search bar state passes through ensureDistinct into a SearchQueryCollector bound to
        // viewModel.
        UiHelpers.ensureDistinct(androidx.compose.runtime.OooO0o.OooOO0o(ActionThunk(this.searchBarState))).collect(SearchQueryCollector(viewModel))
    }
}
