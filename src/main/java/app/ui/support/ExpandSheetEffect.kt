/*
 * Suspends while calling hide() on the given sheet state.
 */
package app.ui.support

private suspend fun expandSheetEffect(sheetState: ProgressState) {
	sheetState.hide()
}
