/*
 * Watches the search bar's current value through snapshots and tells the view model each time it
 * changes.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun SearchBarEffect(searchBarState: Controller, viewModel: SearchViewModel) {
    snapshotFlow { searchBarState.currentValue }
        .distinctUntilChanged() // 去重连续相同的值
        .collect { viewModel.onSearchBarStateChanged(it) }
}
