/*
 * Runs once as a suspending block and publishes a single FailedResult4 into the view model's
 * stateCell; nothing else in the view model is touched.
 */
package app.ui.support

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block ActionDispatcher3 case 13 starts when exporting the log archive into the picked
 * file failed (`new EmitPickedFileError(viewModel, error, null)`): it publishes the failure through
 * the view model's stateCell, as OutputStreamErrorEffect does for a file that cannot be opened. The
 * last argument is the completion slot of that call shape and is not used.
 */
class EmitPickedFileError(
    private val viewModel: RunCatchingScope,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The scope argument is not read; invoke needs a coroutine only because emit is a suspending
     * call.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The error's message is the result text; an error without one reports itself.
        viewModel.stateCell.emit(FailedResult4(error.message ?: error.toString()))
    }
}
