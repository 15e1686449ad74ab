/*
 * Loads the app list through the activity for the given calling package. It passes an
 * AppSettingsAction built from the stack supervisor as the extra flags.
 */
package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor
import github.tornaco.android.thanos.core.pm.AppInfo
import now.fortuitous.thanos.apps.AioAppListActivity

suspend fun loadAppListCoroutine2(
	activity:AioAppListActivity,
	am:ActivityStackSupervisor,
	outerContext: Context,
	callingPackage: String
			): List<AppInfo> {
    return activity.loadAppList(
        outerContext = outerContext,
        callingPackage = callingPackage,
		extraFlags =		AppSettingsAction(am, 1)
    )
}
