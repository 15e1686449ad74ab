/*
 * Keeps the wake-lock blocker screen's state in a StateFlow. refresh runs two loads in one
 * coroutine: first the app sets, where the item with a fixed app id becomes the selected filter,
 * then the wake locks, which also clear the loading flag. Both loads run on the IO dispatcher.
 * setBlock copies a WakeLockModel into a SeenWakeLock, hands it to the power manager and can then
 * reload. updateBlockerEnabled reads the blocker setting into isAvailable.
 */
package now.fortuitous.thanos.power.wakelock

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import fortuitous.ResumableViewModel
import fortuitous.WakeLockBlockerState
import fortuitous.WakeLockModel
import app.ui.support.LoadAppsLambda
import fortuitous.loadWakeLocks
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.power.SeenWakeLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class WakeLockBlockerViewModel(val context: Context) : ResumableViewModel() {
    val stateFlow = MutableStateFlow(
        WakeLockBlockerState(true, false, emptyList(), emptyList(), null, false)
    )
    val uiState = stateFlow.asStateFlow()

    val thanosManager = lazy { ThanosManager.from(context) }

    suspend fun refreshAppSets() {
        // This builds its own ThanosManager instead of using the lazy one behind thanos().
        val manager = ThanosManager.from(context)
        val result = withContext(Dispatchers.IO) { LoadAppsLambda(manager)() }
        val value = stateFlow.value
        stateFlow.value = value.copy(
            appFilterItems = result,
            selectedAppSetFilterItem = result.firstOrNull { it.appId == "D878029F-1D75-42EF-9DEA-48B552172C3D" }
        )
    }

    suspend fun refreshWakeLocks() {
        withContext(Dispatchers.IO) {
            val wakeLocks = loadWakeLocks(thanos())
            // The state is read again after the load, so the filter fields written just before by
            // refreshAppSets are kept.
            stateFlow.value = stateFlow.value.copy(isLoading = false, wakeLocks = wakeLocks)
        }
    }

    fun thanos(): ThanosManager {
        return thanosManager.value
    }

    fun updateBlockerEnabled() {
        stateFlow.value = stateFlow.value.copy(
            isAvailable = thanos().powerManager.isWakeLockBlockerEnabled
        )
    }

    fun refresh() {
        viewModelScope.launch {
            refreshAppSets()
            refreshWakeLocks()
        }
    }

    fun setBlock(model: WakeLockModel, block: Boolean, reload: Boolean) {
        // The call runs on the caller's thread, before any reload starts.
        thanos().powerManager.setBlockWakeLock(
            SeenWakeLock(
                model.tag,
                model.flags,
                model.ownerPackageName,
                model.ownerUserId,
                0L,
                model.isHeld,
                model.isBlocked
            ), block
        )
        // With reload false, the shown wake locks keep their old blocked flags until the next
        // refresh.
        if (reload) refresh()
    }
}
