/*
 * Suspends while asking the given sheet state to hide.
 */
package app.ui.support

private suspend fun hideSheetEffect(sheetState: ProgressState) {
	sheetState.hide()
}
