/*
 * Collects the view model's UI events with a snackbar event action, and a newer event cancels the
 * handling of the previous one.
 */
package app.ui.support

import kotlinx.coroutines.flow.collectLatest

suspend fun StateCacheViewModel.handleUIEvent(
    scope: ProviderHolder2,
    snackbarHostState: SnackbarHostState,
    logSuccess: String
) {
    uiEvents.collectLatest(SnackbarEventAction(scope, snackbarHostState, logSuccess, null))
}
