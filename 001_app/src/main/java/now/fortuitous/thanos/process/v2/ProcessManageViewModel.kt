package now.fortuitous.thanos.process.v2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.support.ProcessManageState
import fortuitous.ResumableViewModel
import fortuitous.TextMatcher
import app.ui.support.LoadAppsLambda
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

    // fun refreshRunningApps: built nowhere, out of the build (notes/unbuilt-cases)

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

    // fun refresh: built nowhere, out of the build (notes/unbuilt-cases)

    /**
     * The reload StateUpdateConsumer starts after a filter change and back from a screen the list
     * opened: refresh after delayMillis. refresh loads the app sets and the running apps of the
     * selected set (refreshRunningApps), which needs classes that stand nowhere
     * (notes/unbuilt-cases); reloading the app sets alone would put the default set back over the
     * one just chosen (refreshAppSets selects it), so the job only waits and loads nothing.
     */
    fun launchTask(delayMillis: Long): Job = viewModelScope.launch {
        delay(delayMillis)
    }
}
