/*
 * Builds the snackbar text by joining the message and the path with a single space, and passes the
 * action label through unchanged.
 */
package app.ui.support

/**
 * Shows the backup success message followed by the backup path.
 */
class SnackbarBackupLambda(
    private val backupSuccessMsg: String,
    private val it: BackupResult,
    private val snackbarHostState: SnackbarHostState,
    private val actionLabel: String,
) {
    suspend operator fun invoke() {
        // Requires the result to be a PathSuccess; any other result ends in a ClassCastException.
        snackbarHostState.showSnackbar(
            message =
                backupSuccessMsg +
                    " " +
                    (it as PathSuccess)
                        .path,
            actionLabel = actionLabel,
        )
    }
}
