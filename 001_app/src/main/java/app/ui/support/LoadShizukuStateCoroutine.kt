package app.ui.support

import android.os.IBinder
import kotlinx.coroutines.flow.update

internal class LoadShizukuStateCoroutine(private val manager: ShizukuManager) {
    suspend fun run() {
        // A thrown exception or a null result from the permission check both count as not granted.
        val wantedOne =
            runCatching { manager.checkAndRequestPermission() }.getOrNull() ?: false
        val binder: IBinder? = ServiceBridge.binder
        // True when there is no binder or its ping fails; a missing ping result becomes false
        // before negation.
        val isWaitingForShizukuBinder = !binder?.pingBinder().let {
            if (it == null) false else it
        }
        manager.logger2.i("loadShizukuState, isGranted: $wantedOne")
        manager.logger2.i("loadShizukuState, isWaitingForShizukuBinder: $isWaitingForShizukuBinder")
        manager.uiState.update {
            ShizukuState(
                isWaitingForShizukuBinder = isWaitingForShizukuBinder,
                isShizukuPermissionGranted = wantedOne
            )
        }
    }
}
