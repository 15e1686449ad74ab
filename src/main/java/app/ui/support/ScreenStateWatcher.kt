/*
 * Polls the screen's interactive state every second while running is set, and emits
 * ScreenStateChanged only when the state differs from the last value seen.
 */
package app.ui.support

import github.tornaco.android.thanos.core.getPowerManager
import kotlinx.coroutines.delay

internal suspend fun ScreenInteractiveMonitor.watchScreenState() {
    while (true) {
        if (running) {
            val isInteractive = getPowerManager(context).isInteractive
            if (isInteractive != isScreenInteractive) {
                isScreenInteractive = isInteractive
                eventFlow.emit(StateEvent.ScreenStateChanged(isInteractive))
            }
        }
        delay(1000)
    }
}
