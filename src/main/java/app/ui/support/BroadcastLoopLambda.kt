/*
 * Under the owner's mutex, checks the count from ext.beginBroadcast and, when it is zero, sets the
 * device-state looper to looping with the current screen-interactive state.
 */
package app.ui.support

import github.tornaco.android.thanos.core.getPowerManager
import github.tornaco.android.thanos.core.util.RemoteCallbackListExt

suspend fun BroadcastLoopLambda(
    owner: StateOwner2,
    ext: RemoteCallbackListExt
) {
    val mutex = owner.mutex
    mutex.lock()
    try {
        val beginBroadcast = ext.beginBroadcast()
        // Only the count is needed, so the broadcast is closed at once.
        ext.finishBroadcast()
        if (beginBroadcast == 0) {
            owner.logger().w("No app alive, start loop.")
            val value = owner.looper.value as DeviceStateLooper
            value.isInteractive = getPowerManager(value.context).isInteractive()
            value.isLooping = true
        }
    } finally {
        mutex.unlock(null)
    }
}
