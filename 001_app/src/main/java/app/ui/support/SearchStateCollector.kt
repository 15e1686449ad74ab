package app.ui.support

suspend fun collectSearchState(searchBarState: Controller, vm: AppListViewModel) {
    // Collection suspends until cancelled; a null query reaches the view model as empty text.
    UiHelpers.ensureDistinct(snapshotFlow { searchBarState.state.searchQuery }).collect { q ->
        vm.changeQuery(q.orEmpty())
    }
}
