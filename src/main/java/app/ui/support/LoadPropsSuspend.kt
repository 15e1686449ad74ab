/*
 * Builds status header info for the given props on the IO dispatcher and can set a loading flag
 * first. Afterwards it publishes the result and clears the flag in the view model's UI state.
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadProps(
    showLoading: kotlin.Boolean,
    viewModel: MainViewModel,
    props: kotlin.collections.List<kotlin.String>,
) {
    val start = System.currentTimeMillis()
    if (showLoading) {
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoading = true)
    }
    val statusHeaderInfo = withContext(Dispatchers.IO) {
        StatusHeaderInfoCollector(viewModel, props)
    }
    statusHeaderInfo.toString()
    val costTs = System.currentTimeMillis() - start
    // Waits as long again as the load took, so a 200 ms load keeps the loading state for about 400
    // ms.
    delay(costTs)
    viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
        isLoading = false,
        statusHeaderInfo = statusHeaderInfo
    )
}
