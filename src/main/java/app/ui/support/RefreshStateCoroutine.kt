/*
 * Reads a flag on DispatcherIO through LoadPropsBlock, then clears loading and header info in the
 * view model's UI state.
 */
package app.ui.support

import kotlinx.coroutines.withContext

data class RefreshStateCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        val configureEnabled = withContext(
            DispatcherIO,
            block = LoadPropsBlock(2, null)
        )
        val uiState = viewModel.uiState
        // The flag shows exactly one of the two: true shows first-run tips, false shows the
        // privacy statement.
        uiState.value = uiState.value.copy(
            isLoading = false,
            statusHeaderInfo = null,
            showPrivacyStatement = configureEnabled.not(),
            showFirstRunTips = configureEnabled,
        )
    }
}
