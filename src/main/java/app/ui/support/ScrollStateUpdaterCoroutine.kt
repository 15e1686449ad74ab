/*
 * Reads the package manager and the selected app-set filter, walks each installed package of that
 * set and asks OpsManager for its permission info under the state's current op code. Only packages
 * with non-null info become AppItems, and the finished list is written to uiState in one update
 * that also clears isLoading.
 */
package app.ui.support

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-list load of ManagerViewModel (ScrollStateUpdater2 runs it on the IO dispatcher): the apps of
 * the selected app set that have permission info for the current op, then loading ends.
 */
class ScrollStateUpdaterCoroutine(private val owner: ManagerViewModel) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val pkgManager = (owner.thanosManagerLazy.value as ThanosManager).pkgManager
        val filterItem = ((owner.state.source as MutableStateFlow<*>).value as AppListState)
            .selectedAppSetFilterItem
        // With no filter item selected, a fixed package-set id is used instead.
        val installedPkgs = pkgManager.getInstalledPkgsByPackageSetId(
            filterItem?.appId ?: "D878029F-1D75-42EF-9DEA-48B552172C3D"
        )
        val list = ArrayList<AppItem>()
        for (info in installedPkgs) {
            val appInfo = info as AppInfo
            val opsManager = owner.opsManagerLazy.value as OpsManager
            // The ops manager and op code are read again on each iteration, so a code change
            // during the loop applies to the remaining packages.
            val code = ((owner.state.source as MutableStateFlow<*>).value as AppListState).code
            val pkg = Pkg.fromAppInfo(appInfo)
            val packagePermInfo = opsManager.getPackagePermInfo(code, pkg)
            if (packagePermInfo != null) {
                list.add(AppItem(appInfo, packagePermInfo))
            }
        }
        val state = owner.uiState
        val updated = (state.value as AppListState).copy(isLoading = false, appList = list)
        state.value = updated
    }
}
