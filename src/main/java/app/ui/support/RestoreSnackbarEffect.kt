/*
 * Collects vm's responseQueue with a collector built from the scope, snackbar host and success
 * message.
 */
package app.ui.support

suspend fun restoreSnackbarEffect(
	vm: ThanosViewModel,
	scope: CoroutineScope2,
	snackbarHostState: SnackbarHostState,
	restoreSuccessMsg: String
) {
	vm.responseQueue collectAndSuspend restoreCollector(scope, snackbarHostState, restoreSuccessMsg)
}
