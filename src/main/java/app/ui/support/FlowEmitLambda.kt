/*
 * Emits the EventTrigger object into the view model's event channel.
 */
package app.ui.support

private suspend fun flowEmitLambda(viewModel: StorageViewModel) {
    viewModel.eventChannel.emit(EventTrigger)
}
