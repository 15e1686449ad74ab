/*
 * Registers a new task stack listener, built around the state owner, with the system activity
 * manager service each time it runs.
 */
package app.ui.support

import android.app.ActivityManager
import kotlinx.coroutines.CoroutineScope
import daldetor.app.thanox.lite.service.`ThanoxService$systemReady$2$1`

class TaskStackListenerRegistration(
    private val stateOwner: StateOwner2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ActivityManager.getService()
            .registerTaskStackListener(`ThanoxService$systemReady$2$1`(stateOwner))
    }
}
