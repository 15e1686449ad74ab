/*
 * Shows the modal sheet, suspending for as long as show suspends.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class WithBlockContinuation(
    private val sheetState: ModalAccessor.SelectionState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
