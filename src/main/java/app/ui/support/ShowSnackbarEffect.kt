/*
 * Shows logSuccess on the given snackbar host. run suspends until showSnackbar returns.
 */
package app.ui.support

import androidx.compose.material3.SnackbarHostState

class ShowSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val logSuccess: String,
) {
    suspend fun run() {
        snackbarHostState.showSnackbar(logSuccess)
    }
}
