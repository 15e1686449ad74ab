/*
 * Keeps the allow list state of one app and changes it through the activity stack supervisor
 * service. Each change runs on an IO coroutine in viewModelScope, so pending work is cancelled
 * when the view model is cleared.
 */
package app.ui.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the launch-other-app allow list screen (AllowListActivity): the app whose list is shown
 * and the apps it may start. Until load runs, the app is AppInfo.dummy() and the list is empty.
 * Service calls run on the IO dispatcher; each change reloads the list (refreshAllowList).
 */
class AllowListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first use, so building the view model does not reach the service.
     */
    val thanosManager: ThanosManager by lazy { ThanosManager.from(application) }

    /**
     * Writable within the module; the screen collects the read-only view below.
     */
    internal val _state = MutableStateFlow(AllowListedState(AppInfo.dummy(), emptyList<AppInfo>()))
    val state: StateFlow<AllowListedState> = _state.asStateFlow()

    /** Shows the allow list of app (mask 2 keeps the current apps until the reload). */
    fun load(app: AppInfo) {
        _state.update { AllowListedState.copy(it, app, null, 2) }
        viewModelScope.launch(Dispatchers.IO) { refreshAllowList() }
    }

    /** The apps picked in the picker are added to the allow list; an empty pick changes nothing. */
    fun onSelectionResult(apps: List<AppInfo>) {
        if (apps.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The owner is read when the coroutine runs, so it is the app shown at that moment.
            val caller = Pkg.fromAppInfo(state.value.appInfo)
            // One service call per picked app, in pick order; a throw stops the rest and skips the
            // reload.
            apps.forEach {
                thanosManager.activityStackSupervisor.addPkgToLaunchOtherAppAllowList(caller, Pkg.fromAppInfo(it))
            }
            refreshAllowList()
        }
    }

    /** Takes app off the allow list, then reloads it so the list shows the removal. */
    fun remove(app: AppInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // The owner comes from the current state, so a remove before load would use the dummy
            // app.
            thanosManager.activityStackSupervisor.removePkgFromLaunchOtherAppAllowList(
                Pkg.fromAppInfo(state.value.appInfo), Pkg.fromAppInfo(app)
            )
            refreshAllowList()
        }
    }
}
