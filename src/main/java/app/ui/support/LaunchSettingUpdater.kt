/*
 * Sets the launch-other-app setting to 1 for each model's package, one call per item in list
 * order.
 */
package app.ui.support

import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor
import github.tornaco.android.thanos.core.pm.Pkg

private suspend fun ActivityStackSupervisor.updateLaunchSettings(data: List<AppUiModel>) {
    data.forEach { uiModel ->
        setLaunchOtherAppSetting(
            Pkg.fromAppInfo(uiModel.appInfo), 1
        )
    }
}
