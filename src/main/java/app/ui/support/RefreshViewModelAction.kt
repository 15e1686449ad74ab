/*
 * Invoking it asks the held view model to refresh and returns nothing.
 */
package app.ui.support

class RefreshViewModelAction(private val viewModel: ManagerHost) {

    operator fun invoke() {
        viewModel.refresh()
    }
}
