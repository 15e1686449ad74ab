package app.ui.support

import android.annotation.SuppressLint
import android.content.Context

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo

/**
 * Holds a Context for the view model's lifetime, so the lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
class AppOpsViewModel(val context: Context) : ViewModel2() {
    /**
     * Starts with no items and loading set.
     */
    val opsItems: MutableStateFlow<OpsState> = LazyFactory.wrapNullable(OpsState(EmptyLists.empty, true))
    val opsItemsFlow: ActivityStackRepository = ActivityStackRepository(opsItems)
    /**
     * Both managers resolve lazily on first use; the supplier index picks which.
     */
    val thanosManager: LazyValue<ThanosManager> = CoroutineLauncher.createLazy(ManagerSupplier(this, 0))
    val opsManager: LazyValue<OpsManager> = CoroutineLauncher.createLazy(ManagerSupplier(this, 1))

    fun currentOpsManager(): OpsManager = opsManager.value as OpsManager

    fun setSelectedApp(appInfo: AppInfo) {
        val gz = opsItems
        val list = (gz.value as OpsState).opsItems
        // Keeps current items but marks loading before the async load starts.
        val rb = OpsState(list, true)
        gz.updateState(null, rb)
        CoroutineLauncher.launch(ScopeProvider.scopeFor(this), null, null, OpsIconLoadContinuation(this, appInfo, null), 3)
    }
}
