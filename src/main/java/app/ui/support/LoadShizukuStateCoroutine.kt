package app.ui.support

import android.os.IBinder
import kotlinx.coroutines.flow.update
import rikka.shizuku.Shizuku

internal class LoadShizukuStateCoroutine(private val manager: ShizukuViewModel) {
    suspend fun run() {
        // A thrown exception or a null result from the permission check both count as not granted.
        val wantedOne =
            runCatching { ShizukuViewModel.checkAndRequestPermission() }.getOrNull() ?: false
        val binder: IBinder? = Shizuku.getBinder()
        // True when there is no binder or its ping fails; a missing ping result becomes false
        // before negation.
        val isWaitingForShizukuBinder = !binder?.pingBinder().let {
            if (it == null) false else it
        }
        manager.logger.i("loadShizukuState, isGranted: $wantedOne")
        manager.logger.i("loadShizukuState, isWaitingForShizukuBinder: $isWaitingForShizukuBinder")
        manager.uiState.update {
            ShizukuState(
                isWaitingForShizukuBinder,
                wantedOne
            )
        }
    }
}
