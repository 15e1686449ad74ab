package app.ui.support

private suspend fun outputStreamErrorEffect(viewModel: StateCacheViewModel) {
	// Publishes a fixed failure result through stateCell.
	viewModel.stateCell.emit(FailedResult4("Unable to open output stream."))
}
