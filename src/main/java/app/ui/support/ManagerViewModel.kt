/*
 * Holds the app-list screen state in a state flow that starts loading with no op code, and
 * launches a delayed call on creation. refresh either stops loading or launches a list update.
 * loadItems reads app-set filters on the IO dispatcher and writes them back with a default
 * selection.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class ManagerViewModel(
    @JvmField val context: Context,
) : ViewModel2() {

    /**
     * code starts at Int.MIN_VALUE, so refresh only clears loading until a non-negative code is
     * set.
     */
    val uiState = MutableStateFlow(
        AppListState(
            isLoading = true,
            appList = Collections3.EMPTY_LIST,
            code = Int.MIN_VALUE,
            opLabel = "",
            selectedAppSetFilterItem = null,
            appFilterItems = Collections3.EMPTY_LIST,
        )
    )

    @JvmField val state: ActivityStackRepository = ActivityStackRepository(uiState)

    /** The ThanosManager of context (ManagerProvider kind 2). */
    @JvmField val thanosManagerLazy: Lazy<Any?> = lazy(ManagerProvider(this, 2))

    /** The ops manager of thanosManagerLazy's ThanosManager (ManagerProvider kind 3). */
    @JvmField val opsManagerLazy: Lazy<Any?> = lazy(ManagerProvider(this, 3))


    init {
        viewModelScope.launch { DelayedCallCoroutine(this@ManagerViewModel).run() }
    }

    fun refresh() {
        // No op selected (no op code): nothing to load, so the list ends empty.
        if (uiState.value.code < 0) {
            uiState.value = uiState.value.copy(isLoading = false)
            return
        }
        viewModelScope.launch { ScrollStateUpdater2(this@ManagerViewModel)(this) }

    }

    companion object {

        @JvmStatic
        suspend fun loadItems(viewModel: ManagerViewModel) {
            val thanosManager = ThanosManager.from(viewModel.context)
            // Loading runs on the IO dispatcher; the state write below happens back on the
            // caller's context.
            val loaded = withContext(Dispatchers.IO) {
                LoadAppsLambda(thanosManager)()
            }
            val filters = loaded as List<AppSetFilterItem>
            // The filter with this fixed id is selected by default
            val selectedFisrtFilterItem = filters.firstOrNull { item ->
                item.appId == "D878029F-1D75-42EF-9DEA-48B552172C3D"
            }
            // Only the filter list and selection change; the loading flag, apps and code keep
            // their current values.
            val updated = viewModel.uiState.value.copy(
                appFilterItems = filters,
                selectedAppSetFilterItem = selectedFisrtFilterItem
            )
            viewModel.uiState.value = updated

        }
    }

}
