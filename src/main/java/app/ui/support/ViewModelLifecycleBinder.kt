/*
 * Lets the view model observe the given lifecycle.
 */
package app.ui.support

fun bindViewModelLifecycle(viewModel: RunningAppsViewModel, lifecycle: Lifecycle2) {
    viewModel.observe(lifecycle)
}
