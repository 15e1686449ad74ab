/*
 * A ViewModel that keeps the smart-freeze apps and their frozen subset in two MutableStateFlows.
 * refreshState fills both on the IO dispatcher, and it runs again after every freeze change.
 * groups is recomputed whenever the app list, the package sets, the keyword or the shown set id
 * emits. pkgSets and groups start eagerly in viewModelScope and hold their initial values until
 * the first emission.
 */
package app.ui.support

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet
import github.tornaco.android.thanos.core.Logger
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The smart-freeze screen's view model (SFActivity; ViewModelFactory kind 28). It lists the apps in
 * smart freeze as the core API reads them, grouped by the smart-freeze package sets (the "all" set
 * first, then the sets kept in PkgSetStores), narrowed by the keyword within the set shown; the set
 * shown is the saved-state key "set" (ActionTask kind 8 writes it). Freezing and unfreezing go
 * through the core API's application enable state.
 */
class SyncController(
    context: Context,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val repo: SharedFactory,
) : ViewModel() {
    @JvmField
    val logger = Logger("SFViewModel")

    private val thanox = ThanosManager.from(context)

    /** The apps in smart freeze, read by refreshState. */
    @JvmField
    val userPkgs = MutableStateFlow<List<AppInfo>>(emptyList())

    /** Of userPkgs, the ones the core API reads as frozen (not enabled). */
    @JvmField
    val frozenPkgs = MutableStateFlow<Set<Pkg>>(emptySet())

    /**
     * Starts empty. With an empty keyword, matches (defined below) is true for every app, since
     * any string contains the empty string.
     */
    @JvmField
    val keyword = MutableStateFlow("")

    /** Id of the package set shown. */
    @JvmField
    val currentSetId: StateFlow<String> = savedState.getStateFlow("set", SmartFreezePkgs.ALL_PACKAGES.id)

    /**
     * ALL_PACKAGES is prepended to every emission of the store, so the list always starts with it
     * and is never empty, before or after the store's first value.
     */
    @JvmField
    val pkgSets: StateFlow<List<SmartFreezePkgSet>> = PkgSetStores.storeOf(context).data
        .map { listOf(SmartFreezePkgs.ALL_PACKAGES) + it.setList }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(SmartFreezePkgs.ALL_PACKAGES))

    /** The apps of each set, the shown set narrowed by the keyword. */
    @JvmField
    val groups: StateFlow<Map<SmartFreezePkgSet, List<AppInfo>>> =
        combine(userPkgs, pkgSets, keyword, currentSetId) { apps, sets, keyword, _ ->
            filterByKeyword(GroupPackagesByFreezeSet()(apps, sets), keyword)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * This block sits after every property because Kotlin runs initializers and init blocks in
     * declaration order. refreshState writes to userPkgs and frozenPkgs, which must already exist.
     */
    init {
        refreshState()
    }

    /** Reads the smart-freeze apps and their enable state from the core API again. */
    fun refreshState() {
        // Runs in viewModelScope, so it is cancelled with the view model. Apps whose getAppInfo
        // returns null are dropped by mapNotNull. frozenPkgs is written before userPkgs, so
        // anything reacting to the new list already sees its frozen states.
        viewModelScope.launch {
            val apps = withContext(Dispatchers.IO) {
                thanox.pkgManager.smartFreezePkgs.mapNotNull { getAppInfo(it as Pkg) }
            }
            frozenPkgs.value = withContext(Dispatchers.IO) {
                // filterNot keeps the packages whose enable state is false, so frozen means not
                // enabled.
                apps.map { Pkg.fromAppInfo(it) }.filterNot { thanox.pkgManager.getApplicationEnableState(it) }.toSet()
            }
            // Sorts by label, or by package name when the label is null, in String's code-point
            // order. For example, labels "Maps" and "Clock" plus a null-label package "a.b" give
            // Clock, Maps, a.b, since capitals sort before lowercase.
            userPkgs.value = apps.sortedBy { it.appLabel ?: it.pkgName }
        }
    }

    suspend fun getAppInfo(pkg: Pkg?): AppInfo? = pkg?.let { thanox.pkgManager.getAppInfo(it) }

    /** Freezes (disables) or unfreezes the app through the core API, then reads the states again. */
    fun setFrozen(app: AppInfo, frozen: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The enable flag is the opposite of frozen, so freezing passes false.
                // refreshState starts only after this call returns, so it reads the new state.
                thanox.pkgManager.setApplicationEnableState(Pkg.fromAppInfo(app), !frozen, true)
            }
            refreshState()
        }
    }

    fun setKeyword(value: String) {
        keyword.value = value
    }

    /** Adds a package set with the label (as ActivityCallbackRouter kind 1 does). */
    fun createPkgSet(label: String) {
        viewModelScope.launch { CreateSmartFreezePkgSetJob(this@SyncController, label).invoke(this) }
    }
}

/** Whether the keyword is in the app's label or package name, ignoring case. */
internal fun AppInfo.matches(keyword: String): Boolean =
    (appLabel ?: "").contains(keyword, true) || pkgName.contains(keyword, true)
