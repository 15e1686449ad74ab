/*
 * Hides the modal sheet, suspending for as long as hide suspends.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class HideSheetContinuation(
    private val sheetState: ModalAccessor.SelectionState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
