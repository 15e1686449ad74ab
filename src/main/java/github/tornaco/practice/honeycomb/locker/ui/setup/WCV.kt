/*
 * Wraps one ComponentName in a data class, so two WCVs with the same component are equal.
 */
package github.tornaco.practice.honeycomb.locker.ui.setup

import android.content.ComponentName
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager

/**
 * One component on the app lock's white list (its starts are never sent to verification), as the
 * white-list viewer shows it.
 */
data class WCV(val component: ComponentName) {
    companion object {
        /** The supervisor's white-listed components, in its order; none without the service. */
        fun loadAll(context: Context): List<WCV> {
            // orEmpty turns a null list into an empty one, so callers always get a list.
            return ThanosManager.from(context).activityStackSupervisor.appLockWhiteListComponents.orEmpty().map { WCV(it) }
        }
    }
}
