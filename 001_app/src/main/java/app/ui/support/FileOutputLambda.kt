package app.ui.support

import java.io.File

/** Emits a failure event for the picked file. */
internal class FileOutputLambda(
  private val viewModel: FileExportViewModel,
  private val pickedFile: OutputFile,
) : suspend (LaunchScope) -> Unit {
  override suspend fun invoke(scope: LaunchScope) {
    // The failure message is fixed; only the file path comes from pickedFile.
    viewModel.requests.emit(
      FailedDownload(
        File(DefaultSpec.pathOf(pickedFile)),
        "Unable to open output stream.",
      ),
    )
  }
}
