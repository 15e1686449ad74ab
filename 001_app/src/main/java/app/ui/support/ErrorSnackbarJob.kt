package app.ui.support

internal class ErrorSnackbarJob(
    private val snackbarHostState: SnackbarHostState,
    private val failure: FailedResult3,
) {
    suspend fun execute() {
        // Message is the failure's error text prefixed with "ERROR: ".
        snackbarHostState.showSnackbar(
            message = HashUtils.concat(
                prefix = "ERROR: ",
                value = failure.error,
            ),
        )
    }
}
