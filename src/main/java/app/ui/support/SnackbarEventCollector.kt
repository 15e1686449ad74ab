/*
 * Turns result events into snackbars: a SuccessMessage shows the fixed logSuccess text, a
 * FailedResult is passed to showSnackbar itself, and other events show nothing.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackbarEventCollector(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val logSuccess: String
) {

    suspend operator fun invoke(event: ErrorMessageHolder) {
        when (event) {
            is SuccessMessage -> {
                // Each snackbar runs in a new coroutine of scope, so invoke returns without
                // waiting for it.
                scope.launch {
                    snackbarHostState.showSnackbar(logSuccess)
                }
            }

            is FailedResult -> {
                scope.launch {
                    snackbarHostState.showSnackbar(event)
                }
            }
        }
    }
}
