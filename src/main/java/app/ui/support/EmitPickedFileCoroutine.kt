package app.ui.support

import androidx.documentfile.provider.DocumentFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block ActionDispatcher3 case 13 starts once the log archive was written into the
 * picked file (`new EmitPickedFileCoroutine(viewModel, file, null)`); the last argument is the
 * completion slot of that call shape and is not used.
 */
class EmitPickedFileCoroutine(
    private val runCatchingScope: RunCatchingScope,
    private val pickedFile: DocumentFile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        emitPickedFile(runCatchingScope, pickedFile)
    }
}

private suspend fun emitPickedFile(
    runCatchingScope: RunCatchingScope,
    pickedFile: DocumentFile,
) {
    // Emits one PickedFileResult per call, built from the translated file.
    runCatchingScope.stateCell.emit(PickedFileResult(Translator.translate(pickedFile)))
}
