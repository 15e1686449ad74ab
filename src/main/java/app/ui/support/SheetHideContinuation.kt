/*
 * Suspends until the modal sheet controller's show call completes.
 */
package app.ui.support

internal suspend fun ModalSheetController.sheetShow() {
  show()
}
