package app.ui.support

internal class EmitPickedFileJob(
    private val viewModel: FilePickerViewModel,
    private val pickedFile: PickedFile,
) {
    suspend fun execute() {
        // The picked file is translated, wrapped in PathSuccess and emitted.
        viewModel.requests.emit(
            PathSuccess(
                value = Translator.translate(pickedFile),
            ),
        )
    }
}
