package app.ui.support

import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg

class ScrollStateUpdaterCoroutine(private val owner: ScrollStateOwner) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val pkgManager = (owner.thanosManager.value as ThanosManager).pkgManager
        val filterItem = ((owner.opsItemsFlow.backingFlow as MutableStateFlow<*>).value as ContentState)
            .selectedAppSetFilterItem
        val installedPkgs = pkgManager.getInstalledPkgsByPackageSetId(
            filterItem?.id ?: "D878029F-1D75-42EF-9DEA-48B552172C3D"
        )
        val list = ArrayList<AppItem>()
        for (info in installedPkgs) {
            val appInfo = info as AppInfo
            val opsManager = owner.opsManager.value as OpsManager
            // The op code is read from the current state on every iteration.
            val code = ((owner.opsItemsFlow.backingFlow as MutableStateFlow<*>).value as ContentState).code
            val pkg = Pkg.fromAppInfo(appInfo)
            val packagePermInfo = opsManager.getPackagePermInfo(code, pkg)
            // Apps with no permission info for this op are left out.
            if (packagePermInfo != null) {
                list.add(AppItem(appInfo, packagePermInfo))
            }
        }
        val state = owner.opsItems
        // Loading ends here even when the list is empty.
        val updated = (state.value as ContentState).copy(isLoading = false, appList = list)
        state.updateState(null, updated)
    }
}
