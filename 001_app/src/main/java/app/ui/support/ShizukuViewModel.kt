package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class ShizukuViewModel(context: Context) : LifecycleComponent() {
    val logger = Logger("ShizukuVM")

    // Shizuku state
    val uiState = MutableStateFlow(ShizukuState(false, true))
    val stateFlow = uiState.asStateFlow()

    fun loadState() {
        viewModelScope.launch {
            loadShizukuState(this@ShizukuViewModel)
        }
    }

    init {
        // Both listeners hold this view model and are not removed here.
        val readyListener = ReadyListener(this)
        synchronized(ServiceBridge.listeners) {
            ServiceBridge.listeners.add(ValueHolder5(readyListener))
        }
        val attachListener = AttachListener(this)
        synchronized(ServiceBridge.listeners) {
            ServiceBridge.pendingListeners.add(ValueHolder5(attachListener))
        }
    }

    /**
     * Reloads the state every time the component becomes active.
     */
    override fun onActive() {
        isViewSubtreeDirty = true
        loadState()
    }

    companion object {
        /**
         * Returns true only outside fallback mode, when checkAvailable() returns 0. In every other
         * case it returns false, after requesting permission if it is not yet granted.
         */
        fun checkAndRequestPermission(): Boolean {
            if (!ServiceBridge.fallbackMode) {
                if (ServiceBridge.checkAvailable() == 0){
                    return true
                }

                // Try to pre-request permission (only if not yet authorized)
                val alreadyGranted = if (ServiceBridge.attached) false
                        else if (ServiceBridge.ready) true
                        else try {
                            // The granted result is cached in ready, so later calls skip the
                            // remote query.
                            ServiceBridge.requireService().isPermissionGranted.also {
                                ServiceBridge.ready = it
                            }
                        } catch (e: RemoteException) { throw RuntimeException(e) }

                if (!alreadyGranted) {
                    try {
                        ServiceBridge.requireService().requestPermission()
                    } catch (e: RemoteException) { throw RuntimeException(e) }
                    return false
                }
            }
            return false
        }
    }
}
