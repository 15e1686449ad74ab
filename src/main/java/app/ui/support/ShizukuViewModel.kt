package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rikka.shizuku.Shizuku

@SuppressLint("StaticFieldLeak")
class ShizukuViewModel(context: Context) : LifecycleComponent() {
    val logger = Logger("ShizukuVM")

    // Shizuku state
    val uiState = MutableStateFlow(ShizukuState(false, true))
    val stateFlow = uiState.asStateFlow()

    fun loadState() {
        viewModelScope.launch {
            LoadShizukuStateCoroutine(this@ShizukuViewModel).run()
        }
    }

    private val readyListener = ReadyListener(this)
    private val attachListener = AttachListener(this)

    init {
        // Both listeners hold this view model and are removed in onCleared().
        Shizuku.addBinderReceivedListener(readyListener)
        Shizuku.addRequestPermissionResultListener(attachListener)
    }

    /**
     * Reloads the state every time the component becomes active.
     */
    override fun onActive() {
        active = true
        loadState()
    }

    override fun onCleared() {
        Shizuku.removeBinderReceivedListener(readyListener)
        Shizuku.removeRequestPermissionResultListener(attachListener)
        super.onCleared()
    }

    companion object {
        /**
         * Returns true only when the Shizuku server is not pre-v11 and checkSelfPermission() returns
         * 0 (granted). In every other case it returns false, after requesting permission if it is
         * not yet granted.
         */
        fun checkAndRequestPermission(): Boolean {
            if (!Shizuku.isPreV11()) {
                if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED){
                    return true
                }

                // Try to pre-request permission (only if not yet authorized). Shizuku caches a
                // granted result, so later calls skip the remote query.
                val alreadyGranted = Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED

                if (!alreadyGranted) {
                    // The request code is not read back: AttachListener reloads on any result.
                    Shizuku.requestPermission(0)
                    return false
                }
            }
            return false
        }
    }
}
