package app.ui.support


import kotlin.Unit
fun SheetStateModel.sheetStateChangeAction(): suspend (SheetEvent?) -> Unit = { sheetEvent ->
    updateState()

    // The string form is computed but not used.
    sheetEvent.toString()

    if (sheetEvent != null && !sheetEvent.visible) {
        // This runs only for a non-null event whose visible flag is false.
        handleOn()
    }
}
