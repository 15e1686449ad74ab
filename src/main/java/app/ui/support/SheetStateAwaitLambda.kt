/*
 * Returns a coroutine body that calls settle on the sheet.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

fun awaitHiddenState(sheetState: ModalSheetController): suspend CoroutineScope.() -> Unit = {
    sheetState.settle()
}
