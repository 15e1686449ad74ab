package app.ui.support

import androidx.documentfile.provider.DocumentFile as OutputFile
import app.ui.support.ThanosViewModel as FileExportViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Emits a failure event for the picked file. ActionDispatcher3 launches it as a coroutine block
 * (`new FileOutputLambda(viewModel, file, null)`); the last argument is the completion slot of that
 * call shape and is not used.
 */
internal class FileOutputLambda(
  private val viewModel: FileExportViewModel,
  private val pickedFile: OutputFile,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LaunchScope) -> kotlin.Unit {
  override suspend fun invoke(scope: LaunchScope) {
    // The failure message is fixed; only the file path comes from pickedFile.
    viewModel.requests.emit(
      FailedDownload(
        File(Translator.translate(pickedFile)),
        "Unable to open output stream.",
      ),
    )
  }
}
