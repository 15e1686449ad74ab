/*
 * Loads the app ops of one chosen app into a state flow of labelled, sorted items. selectApp
 * raises the loading flag and starts refresh. refresh queries OpsManager on the IO dispatcher and
 * adapts each entry with its label. It then drops entries whose wrap returns null and sorts the
 * rest by label.
 */
package github.tornaco.thanos.android.ops2.byapp

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fortuitous.AppOpsListState

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class AppOpsListViewModel(private val context: Context) : ViewModel() {
    private val stateFlow = MutableStateFlow(AppOpsListState(emptyList(), isLoading = true))

    /**
     * Created on the first refresh from the view model's context.
     */
    private val thanos by lazy { ThanosManager.from(context) }

    private val opsManager: OpsManager by lazy { thanos.opsManager }

    private fun refresh(appInfo: AppInfo) {
        viewModelScope.launch {
            // A failure anywhere in the load is swallowed, leaving the previous opsItems in place.
            runCatching {
                val by = withContext(Dispatchers.IO) {
                    opsManager.getOpsForPackage(appInfo.pkgName)
                }
                val labels = AppInfo.getOpsListLabels()
                val adapts = by.entries.toList().map {
                    AppOpsAdaptImpl(appInfo.pkgName, it.value, it.key, labels[it.value.op])
                }
                val opsItems = adapts
                    .mapNotNull { it.wrap() }
                    .sortedBy { it.label }
                stateFlow.value = stateFlow.value.copy(opsItems = opsItems)
            }
            // Runs after success or failure alike, so the loading flag is cleared either way.
            stateFlow.value = stateFlow.value.copy(isLoading = false)
        }
    }

    val liveState = stateFlow.asStateFlow()

    fun selectApp(appInfo: AppInfo) {
        stateFlow.value = stateFlow.value.copy(isLoading = true)
        refresh(appInfo)
    }
}
