/*
 * Marks the state as resetting, waits 500 ms, then tells the reset controller to reset.
 */
package app.ui.support

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun PkgSetController.resetStateAfterDelay() {
    // Reset state.
    _stateFlow.update { it.copy(resetState = true) }

    delay(500)

    resetController.reset()
}
