package now.fortuitous.thanos.process.v2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.support.ProcessManageState
import fortuitous.ResumableViewModel
import fortuitous.TextMatcher
import app.ui.support.LoadAppsLambda
import app.ui.support.AppLogger
import fortuitous.loadRunningApps
import kotlinx.coroutines.CancellationException
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class ProcessManageViewModel(val context: Context) : ResumableViewModel() {
    val stateFlow = MutableStateFlow(
        ProcessManageState(
            true,
            null,
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            emptyMap<Any, Any>(),
            emptyMap<Any, Any>(),
            // The running, cached and not-running sections start shown.
            true,
            true,
            true
        )
    )
    val uiState = stateFlow.asStateFlow()

    val thanosManager = lazy { ThanosManager.from(context) }

    /**
     * Failures from reading pkgManager are caught and kept as a failed Result rather than thrown
     * when the lazy value is first read.
     */
    val pkgManagerLazy = lazy {
        runCatching { thanos().pkgManager }
    }

    var searchText = ""
    /**
     * The argument 4 is passed through to TextMatcher as it stands.
     */
    val searchHelper = TextMatcher(4)

    val selected: ArrayList<Any> = ArrayList()

    val activityManagerLazy = lazy { thanos().activityManager }

    suspend fun refreshAppSets() {
        val manager = ThanosManager.from(context)
        val result = withContext(Dispatchers.IO) { LoadAppsLambda(manager)() }
        val value = stateFlow.value
        // Mask 0x7DD keeps every field but the selected filter (0x2) and the filter items (0x20).
        stateFlow.value = ProcessManageState.copy(
            value, false,
            result.firstOrNull { it.appId == "D878029F-1D75-42EF-9DEA-48B552172C3D" },
            null, null, null, result, null, null, false, false, false, 0x7DD
        )
    }

    /**
     * The managers are fetched on the calling dispatcher before switching to IO for the load.
     * A failed load (no service, or one that fails) is logged and leaves the sections as they are.
     */
    suspend fun refreshRunningApps() {
        try {
            val pkgManager = thanos().pkgManager
            val audioManager = thanos().audioManager
            val activityManager = thanos().activityManager
            withContext(Dispatchers.IO) {
                // Results are published by loadRunningApps through this view model, not returned here.
                loadRunningApps(this@ProcessManageViewModel, activityManager, pkgManager, audioManager)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError("refreshRunningApps error", e)
        }
    }

    // Package names are matched only for queries longer than two characters.
    fun matchesSearch(info: AppInfo): Boolean {
        // An empty query matches every app.
        if (searchText.isNotEmpty()) {
            // Queries of one or two characters skip package names, so "co" does not match every
            // "com." package and is checked against the label only.
            if (searchText.length > 2 && info.pkgName.contains(searchText, ignoreCase = true)) {
                return true
            }
            return searchHelper.matches(searchText, info.appLabel)
        }
        return true
    }

    fun thanos(): ThanosManager {
        return thanosManager.value
    }

    fun refresh(delayMillis: Long): Job {
        return viewModelScope.launch {
            // The delay lets callers debounce; the returned Job can be cancelled to drop a pending
            // refresh.
            delay(delayMillis)
            refreshAppSets()
            refreshRunningApps()
        }
    }

    /**
     * The reload StateUpdateConsumer starts after a filter change and back from a screen the list
     * opened: the running apps of the selected set after delayMillis. The app sets are not
     * reloaded (refreshAppSets would put the default set back over the one just chosen).
     */
    fun launchTask(delayMillis: Long): Job = viewModelScope.launch {
        delay(delayMillis)
        refreshRunningApps()
    }
}
