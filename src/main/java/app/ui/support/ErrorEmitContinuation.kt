/*
 * Reports a failure by emitting the error's string form as a FailedResult event.
 */
package app.ui.support

internal suspend fun ThanosViewModel.emitError(error: Throwable) {
  events.emit(FailedResult(error.toString()))
}
