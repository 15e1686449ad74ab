package app.ui.support

import androidx.documentfile.provider.DocumentFile as PickedFile
import app.ui.support.ThanosViewModel as FilePickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionDispatcher3 launches it as a coroutine block (`new EmitPickedFileJob(viewModel, file,
 * null)`); the last argument is the completion slot of that call shape and is not used.
 */
internal class EmitPickedFileJob(
    private val viewModel: FilePickerViewModel,
    private val pickedFile: PickedFile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        // The picked file is translated, wrapped in PathSuccess and emitted.
        viewModel.requests.emit(
            PathSuccess(
                Translator.translate(pickedFile),
            ),
        )
    }
}
