/*
 * Lists installed apps with a non-empty label and builds the app ops of the selected app. The
 * constructor launches loadApps, which fills apps and picks selectedApp. refresh then reads that
 * selection and writes opsItems and the loading flag into the same state flow.
 */
package github.tornaco.thanos.android.ops2.byop

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fortuitous.AppListState
import fortuitous.EasyApp

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class AppListViewModel(private val context: Context) : ViewModel() {
    private val stateFlow = MutableStateFlow(
        AppListState(true, emptyList(), Int.MIN_VALUE, "", null, emptyList())
    )

    private val lazyApps =
        lazy {
            viewModelScope.launch {
                loadApps()
            }
        }

    private val lazyFilter = lazy {
        viewModelScope.launch {
            snapshotFlow { stateFlow.value.query }
                .catch {
                    it.printStackTrace()
                }.debounce { 500L }.collectLatest {
                    val filtered =
                        if (it.isBlank()) stateFlow.value.apps
                        else stateFlow.value.apps
                            .filter { app ->
                                app.pkg.contains(it, true) || app.label.contains(
                                    it,
                                    true
                                )
                            }.sortedBy { ep -> if (ep.label.startsWith(it)) 0 else 1 }
                    stateFlow.value = stateFlow.value.copy(filteredApps = filtered, query = it)
                }
        }
    }

    val liveState = stateFlow.asStateFlow()

    init {
        // Starts loading as soon as the view model is built, tied to viewModelScope so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            loadApps()
        }
    }

    /**
     * Builds the app list on the IO dispatcher and copies it into the state, leaving the other
     * fields as they were.
     */
    private suspend fun loadApps() {
        val thanosManager = ThanosManager.from(context)
        val easyApps = withContext(Dispatchers.IO) {
            AppInfo
                .getInstalledApps(thanosManager)
                .map { EasyApp(it) }.filter {
                    it.label.isNullOrEmpty().not()
                }
        }
        stateFlow.value = stateFlow.value.copy(
            selectedApp = easyApps.find { it.pkg == "D878029F-1D75-42EF-9DEA-48B552172C3D" },
            apps = easyApps,
        )
    }

    fun refresh() {
        // Skips the refresh while the state's appCount is negative.
        if (stateFlow.value.appCount < 0) return
        viewModelScope.launch {
            // With no selected app the block is skipped and isLoading keeps its current value.
            stateFlow.value.selectedApp?.let {
                withContext(Dispatchers.IO) {
                    val by = OpsManager.from(context).getOpsForPackage(it.pkg)
                    val labels = AppInfo.getOpsListLabels()
                    val adapts = by.entries.toList().map { entry ->
                        AppOpsAdaptImpl(it.pkg, entry.value, entry.key, labels[entry.value.op])
                    }
                    // Entries whose wrap returns null are dropped, and the rest are ordered by
                    // label.
                    val opsItems = adapts.mapNotNull { adapt -> adapt.wrap() }.sortedBy { adapt ->
                        adapt.label
                    }
                    // The state is written from the IO thread, and MutableStateFlow accepts writes
                    // from any thread.
                    stateFlow.value = stateFlow.value.copy(opsItems = opsItems, isLoading = false)
                }
            }
        }
    }
}
