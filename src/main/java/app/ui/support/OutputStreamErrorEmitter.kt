/*
 * Reports a failed result through the view model's event stream.
 */
package app.ui.support

internal suspend fun OutputStreamErrorEmitter(viewModel: ThanosViewModel) {
    viewModel.events.emit(FailedResult("Unable to open output stream."))
}
