/*
 * Awaits the package list refresh before preparing the state.
 */
package app.ui.support

class SequentialInitializer(private val viewModel: AppSearchViewModel) {

    suspend operator fun invoke() {
        viewModel.refreshPackageList()
        viewModel.prepareThanosState()
    }
}
