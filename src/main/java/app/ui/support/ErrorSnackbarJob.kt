/*
 * Shows a snackbar whose message HashUtils.concat builds from the prefix "ERROR: " and the
 * failure's error value.
 */
package app.ui.support

import androidx.compose.material3.SnackbarHostState

internal class ErrorSnackbarJob(
    private val snackbarHostState: SnackbarHostState,
    private val failure: FailedResult3,
) {
    suspend fun execute() {
        snackbarHostState.showSnackbar(
            message = HashUtils.concat(
                "ERROR: ",
                failure.error,
            ),
        )
    }
}
