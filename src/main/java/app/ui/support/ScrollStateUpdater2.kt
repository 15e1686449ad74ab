package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

class ScrollStateUpdater2(
    private val viewModel: ManagerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState

        // Marks loading before switching to IO; invoke suspends until the load (ScrollStateUpdaterCoroutine) finishes.
        uiState.value = uiState.value.copy(
            isLoading = true
        )
        withContext(Dispatchers.IO, ScrollStateUpdaterCoroutine(viewModel))
    }
}
