package app.ui.support

import app.ui.support.RunCatchingScope as StateCacheViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block ActionDispatcher3 starts when the picked file cannot be opened for writing
 * (`new OutputStreamErrorEffect(viewModel, null)`); the second argument is the completion slot of
 * that call shape and is not used.
 */
class OutputStreamErrorEffect(
	private val viewModel: StateCacheViewModel,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		outputStreamErrorEffect(viewModel)
	}
}

private suspend fun outputStreamErrorEffect(viewModel: StateCacheViewModel) {
	// Publishes a fixed failure result through stateCell.
	viewModel.stateCell.emit(FailedResult4("Unable to open output stream."))
}
