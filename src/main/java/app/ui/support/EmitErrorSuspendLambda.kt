/*
 * Emits a FailedResult3 with the exception's message, or its toString when the message is null.
 */
package app.ui.support

suspend fun ThanosViewModel.emitError(e: Exception) {
    responses.emit(FailedResult3(e.message ?: e.toString()))
}
