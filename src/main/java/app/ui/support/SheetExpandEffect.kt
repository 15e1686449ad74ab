/*
 * Settles the sheet's draggable state using the given float value.
 */
package app.ui.support

internal suspend fun SheetExpandEffect(sheetState: ModalSheetController, value: Float) {
    sheetState.draggableState.settle(value)
}
