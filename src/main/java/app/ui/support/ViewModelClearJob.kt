package app.ui.support

/**
 * Calls refresh on the package view model, suspending until it returns.
 */
internal class ViewModelClearJob(
    private val viewModel: PackageViewModel,
) {
    suspend fun execute() {
        viewModel.refresh()
    }
}
