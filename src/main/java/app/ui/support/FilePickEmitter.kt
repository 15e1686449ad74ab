package app.ui.support

import androidx.documentfile.provider.DocumentFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block ActionDispatcher3 case 14 starts once the log archive was written into the
 * picked file (`new FilePickEmitter(viewModel, file, null)`); the last argument is the completion
 * slot of that call shape and is not used. (OutputFile = androidx DocumentFile; PickEvent /
 * DefaultSpec.fromPickedFile = PickedFileResult / Translator.translate, as in
 * EmitPickedFileCoroutine, case 13's twin.)
 */
class FilePickEmitter(
    private val viewModel: ThanosViewModel,
    private val pickedFile: DocumentFile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The picked file is translated to its path before it is wrapped in the event.
        viewModel.events.emit(
            PickedFileResult(
                Translator.translate(pickedFile),
            ),
        )
    }
}
