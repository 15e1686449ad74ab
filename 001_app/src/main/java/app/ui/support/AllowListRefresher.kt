package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.flow.update

internal suspend fun AllowListViewModel.refreshAllowList() {
    // A null allow list becomes empty; packages getAppInfo cannot resolve are dropped.
    val apps = thanosManager.activityStackSupervisor
        .getLaunchOtherAppAllowListOrNull(Pkg.fromAppInfo(state.value.appInfo))
        ?.mapNotNull { thanosManager.pkgManager.getAppInfo(it) } ?: emptyList()

    apps.toString()
    _state.update { it.copy(apps = apps) }
}
