package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.flow.update

internal suspend fun AllowListViewModel.refreshAllowList() {
    // A null allow list becomes empty; packages getAppInfo cannot resolve are dropped.
    val apps = thanosManager.activityStackSupervisor
        .getLaunchOtherAppAllowListOrNull(Pkg.fromAppInfo(state.value.appInfo))
        ?.mapNotNull { thanosManager.pkgManager.getAppInfo(it) } ?: emptyList()

    apps.toString()
    // Mask 1 keeps the current appInfo and takes the new apps.
    _state.update { AllowListedState.copy(it, null, apps, 1) }
}
