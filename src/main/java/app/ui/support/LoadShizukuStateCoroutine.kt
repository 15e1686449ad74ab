/*
 * Reads whether Shizuku permission is granted and whether its binder answers a ping, logs both,
 * and replaces the view model's UI state with the two flags.
 */
package app.ui.support

import android.os.IBinder
import kotlinx.coroutines.flow.update
import rikka.shizuku.Shizuku

internal class LoadShizukuStateCoroutine(private val viewModel: ShizukuViewModel) {
    suspend fun run() {
        // A thrown exception or a null result both count as not granted.
        val isGranted =
            runCatching { ShizukuViewModel.checkAndRequestPermission() }.getOrNull() ?: false
        val binder: IBinder? = Shizuku.getBinder()
        // True when the binder is missing or its ping fails; false only when the ping succeeds.
        val isWaitingForShizukuBinder = !binder?.pingBinder().let {
            if (it == null) false else it
        }
        viewModel.logger.i("loadShizukuState, isGranted: $isGranted")
        viewModel.logger.i("loadShizukuState, isWaitingForShizukuBinder: $isWaitingForShizukuBinder")
        viewModel.uiState.update {
            ShizukuState(
                isWaitingForShizukuBinder,
                isGranted
            )
        }
    }
}
