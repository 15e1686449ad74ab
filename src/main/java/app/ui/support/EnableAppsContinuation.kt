/*
 * Enables each listed app through the package manager, one call per item, so an empty list makes
 * no calls.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.PackageManager
import github.tornaco.android.thanos.core.pm.Pkg

fun enableApps(items: List<AppUiModel>, manager: PackageManager) {
    items.forEach { item ->
        manager.setApplicationEnableState(Pkg.fromAppInfo(item.appInfo), true, true)
    }
}
