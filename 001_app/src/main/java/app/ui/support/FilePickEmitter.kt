package app.ui.support

class FilePickEmitter(
    private val viewModel: ThanosViewModel,
    private val pickedFile: OutputFile,
) {
    suspend fun emit() {
        // The picked file is converted through DefaultSpec before it is wrapped in a PickEvent.
        viewModel.events.emit(
            PickEvent(
                DefaultSpec.fromPickedFile(pickedFile),
            ),
        )
    }
}
