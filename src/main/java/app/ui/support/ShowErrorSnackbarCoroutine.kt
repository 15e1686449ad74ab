/*
 * Shows an error snackbar; the result must be a FailedResult, or the cast throws.
 */
package app.ui.support

suspend fun ShowErrorSnackbarCoroutine(snackbarHostState: SnackbarHostState, it: FileResult) {
    snackbarHostState.showSnackbar(HashUtils.concat("ERROR: ", (it as FailedResult).error))
}
