/*
 * Sends each changed search query to the view model, skipping repeats and turning null into empty.
 */
package app.ui.support

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectSearchState(searchBarState: Controller, vm: AppListViewModel) {
    snapshotFlow { searchBarState.state.searchQuery }.distinctUntilChanged().collect { q ->
        vm.changeQuery(q.orEmpty())
    }
}
