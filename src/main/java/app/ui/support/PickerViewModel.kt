/*
 * Keeps the picker's state in one MutableStateFlow of PickerState and the selected set's apps in a
 * second flow. load fetches the filters and chooses one. A collector started in init sees the
 * selection change, loads that set's apps on the IO dispatcher, and then clears the loading flag.
 * Every change replaces the whole state value instead of editing it.
 */
package app.ui.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the package picker (daldetor.apps.thanox.picker.PkgPickerActivity): the app-set filters
 * and the one selected (ActionFunction3 kind 9 replaces it), the apps picked so far (selectedPkgs)
 * and the apps of the selected set. Service calls run on the IO dispatcher.
 */
class PickerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first use, so the service handle is obtained only when load or the collector
     * first needs it.
     */
    val thanos: ThanosManager by lazy { ThanosManager.from(application) }

    @JvmField
    val state = MutableStateFlow(
        PickerState(true, emptyList<AppInfo>(), AppListUiState.EMPTY, emptyList<AppSetFilterItem>())
    )

    /** The installed apps of the selected app set. */
    val apps = MutableStateFlow<List<AppInfo>>(emptyList())

    init {
        // The app list follows the selected filter, whoever changes it.
        viewModelScope.launch {
            // distinctUntilChanged ignores state updates that keep the same filter, such as
            // select. collectLatest cancels a load still running when the filter changes again.
            state.map { it.selectedAppSetFilterItem }.distinctUntilChanged().collectLatest { item ->
                if (item.appId.isEmpty()) return@collectLatest
                val list = withContext(Dispatchers.IO) {
                    thanos.pkgManager.getInstalledPkgsByPackageSetId(item.appId)
                }
                // A null result from the service becomes an empty list.
                apps.value = list ?: emptyList()
                // Clears the loading flag once the apps are in; the null arguments are masked out,
                // so those fields keep their current values.
                state.value = PickerState.copy(state.value, false, null, null, 6)
            }
        }
    }

    /** Loads the app-set filters; the set with the well-known id is selected first, else the first set. */
    fun load() {
        viewModelScope.launch {
            // LoadAppsLambda's service queries run on the IO dispatcher, off the caller's thread.
            val filters = withContext(Dispatchers.IO) { LoadAppsLambda(thanos)() }
            // Matched by exact string. If no filter has that id the first filter is chosen, and
            // with no filters at all the EMPTY item is chosen.
            val selected = filters.firstOrNull { it.appId == "D878029F-1D75-42EF-9DEA-48B552172C3D" }
                ?: filters.firstOrNull() ?: AppListUiState.EMPTY
            val current = state.value
            // The flag is raised only when the collector will run: an empty filter list or an
            // unchanged selection never reaches it, and it is what clears the flag. For example,
            // reloading the same filters keeps loading false.
            val loading = filters.isNotEmpty() && selected != current.selectedAppSetFilterItem
            state.value = PickerState(loading, current.selectedPkgs, selected, filters)
        }
    }

    /** Adds app to the picked apps, or takes it off (mask 5 replaces only selectedPkgs). */
    fun select(app: AppInfo, selected: Boolean) {
        val current = state.value
        // Copies into a fresh list, so the old state's list is never mutated and the new state
        // holds a different list object.
        val picked = ArrayList<AppInfo>()
        @Suppress("UNCHECKED_CAST")
        picked.addAll(current.selectedPkgs as List<AppInfo>)
        if (selected) {
            // An app already picked is not added again, so the list holds no duplicates; matching
            // uses AppInfo.equals.
            if (!picked.contains(app)) picked.add(app)
        } else {
            // remove drops the first equal entry; removing an app that was not picked leaves the
            // list unchanged.
            picked.remove(app)
        }
        // Under mask 5 the false passed for the first field is ignored, and only the picked list
        // is replaced.
        state.value = PickerState.copy(current, false, picked, null, 5)
    }
}
