/*
 * Suspends while calling expand() on the given sheet controller.
 */
package app.ui.support

private suspend fun hideSheetState(sheetState: ModalSheetController) {
    sheetState.expand()
}
