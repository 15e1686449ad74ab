/*
 * Holds the ops items shown for one app and reloads them when an app is selected. opsItems is a
 * state flow that opsItemsFlow wraps; setSelectedApp marks it loading and launches loadOpsItems in
 * viewModelScope. ThanosManager and OpsManager come from ManagerSupplier lazily, on first use.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class AppOpsViewModel(@JvmField val context: Context) : ViewModel2() {
    /**
     * Starts with an empty list and the same flag that setSelectedApp sets before loading.
     */
    val opsItems: MutableStateFlow<OpsState> = MutableStateFlow(OpsState(Collections3.EMPTY, true))
    val opsItemsFlow: ActivityStackRepository = ActivityStackRepository(opsItems)
    @JvmField
    val thanosManager: Lazy<ThanosManager> = lazy { ManagerSupplier(this, 0).invoke() as ThanosManager }
    val opsManager: OpsManager by lazy { ManagerSupplier(this, 1).invoke() as OpsManager }

    /**
     * The context the declared permissions and op labels are read with.
     */
    val appContext: Context get() = context

    fun currentOpsManager(): OpsManager = opsManager

    /**
     * The ops items of [appInfo], with icons from [icons] (see LoadOpsPermissionsCoroutine).
     */
    suspend fun buildOpsItems(appInfo: AppInfo, icons: TypedArray): List<PermissionEntry> =
        LoadOpsPermissionsCoroutine(this, appInfo, icons).run()

    fun setSelectedApp(appInfo: AppInfo) {
        val stateFlow = opsItems
        val list = (stateFlow.value as OpsState).opsItems
        // Keeps the items already shown, so the list stays on screen while the new app's items
        // load.
        val loadingState = OpsState(list, true)
        stateFlow.value = loadingState
        // The load runs asynchronously and is cancelled with viewModelScope; this method returns
        // before the new items arrive.
        viewModelScope.launch(block = loadOpsItems(this, appInfo))
    }
}
