/*
 * Shows the given message in a snackbar and suspends until it is dismissed.
 */
package app.ui.support

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarLogEffect(snackbarHostState: SnackbarHostState, logSuccess: String) {
    snackbarHostState.showSnackbar(logSuccess)
}
