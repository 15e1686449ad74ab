/*
 * Keeps the log screen's state in a MutableStateFlow and updates it from the Thanos profile
 * manager. refresh reads the log in viewModelScope, so it stops when the view model is cleared,
 * and does the slow work on the IO dispatcher. setLogEnabled writes through on the caller's
 * thread.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.os.ParcelFileDescriptor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * The view model of the profile log screen (LogActivity; built by ViewModelFactory case 11). Its
 * state is the log screen's ActionTarget: whether the profile engine logs, whether a load is
 * running, whether the list scrolls sideways and the log lines. ManagerTask clears and refreshes
 * through it; ActionFunction3 case 0 writes the log switch.
 */
@SuppressLint("StaticFieldLeak")
class ManagerHost(@JvmField val context: Context) : ViewModel() {

    /**
     * Looked up again from the stored context on every access, not cached.
     */
    val thanosManager: ThanosManager
        get() = ThanosManager.from(context)

    @JvmField
    val state = MutableStateFlow(ActionTarget(false, false, false, emptyList()))

    /**
     * Reads the switch and the log lines from the profile service off the main thread; isLoading
     * is set while it runs (copy mask 13 keeps every other field).
     */
    fun refresh() {
        viewModelScope.launch {
            state.value = ActionTarget.copy(state.value, false, true, false, null, 13)
            // The IO block only returns the pair; both state writes happen on viewModelScope's
            // main thread.
            val (enabled, lines) = withContext(Dispatchers.IO) {
                val profileManager = thanosManager.profileManager
                profileManager.isLogEnabled to readLines(profileManager.logFD)
            }
            // horizontalScrollEnabled is read after the load, so a change made meanwhile survives;
            // isLoading ends false.
            state.value = ActionTarget(enabled, false, state.value.horizontalScrollEnabled, lines)
        }
    }

    /** The log switch: tells the service, then the state (mask 14 keeps the other fields). */
    fun setLogEnabled(enabled: Boolean) {
        thanosManager.profileManager.setLogEnabled(enabled)
        // The service is told first, so if that call throws, the state is left unchanged.
        state.value = ActionTarget.copy(state.value, enabled, false, false, null, 14)
    }

    /** The lines of the service's log file; none when the service gives no file. */
    private fun readLines(fd: ParcelFileDescriptor?): List<String> {
        if (fd == null) return emptyList()
        // AutoCloseInputStream closes the descriptor with the stream, and use closes the stream
        // even when reading throws; readLines holds the whole file in memory.
        return ParcelFileDescriptor.AutoCloseInputStream(fd).bufferedReader().use { it.readLines() }
    }
}
