/*
 * Suspends while ManagerViewModel.loadItems loads items for the held view model.
 */
package app.ui.support

class DelayedCallCoroutine(
    private val viewModel: ManagerViewModel,
) {
    suspend fun run() {
        ManagerViewModel.loadItems(viewModel)
    }
}
