package app.ui.support

import kotlinx.coroutines.CoroutineScope

/**
 * Effect block that asks the view model to refresh its data.
 */
internal fun RefreshViewModelEffect(viewModel: RefreshableViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.refresh()
}
