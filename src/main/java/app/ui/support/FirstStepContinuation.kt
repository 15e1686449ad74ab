/*
 * Maps each StateCopier to an AppInfo list by looking up every package for its user in package
 * order, dropping null lookups, and emits the list downstream.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.flow.FlowCollector

class FirstStepContinuation(val downstream: FlowCollector<List<AppInfo>>) :
    FlowCollector<StateCopier> {
    override suspend fun emit(value: StateCopier) {
        val it = ArrayList<AppInfo>()
        for (pkg in value.packages) {
            val forUser =
                ThanosLiteProvider.acquireThanosLite().getAppInfoForUser(pkg.pkgName, pkg.userId)
            if (forUser != null) {
                it.add(forUser)
            }
        }
        // An empty packages list still emits an empty list.
        downstream.emit(it)
    }
}
