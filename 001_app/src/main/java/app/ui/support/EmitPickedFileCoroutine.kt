package app.ui.support

suspend inline fun EmitPickedFileCoroutine(
    runCatchingScope: RunCatchingScope,
    pickedFile: DocumentFileCompat,
) {
    // Emits one PickedFileResult per call, built from the translated file.
    runCatchingScope.stateCell.emit(PickedFileResult(Translator.translate(pickedFile)))
}
