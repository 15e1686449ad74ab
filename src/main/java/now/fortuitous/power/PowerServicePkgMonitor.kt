/*
 * Clears wake-lock history for removed packages: every record whose owner package name and user id
 * match the removed package is deleted.
 */
package now.fortuitous.power

import app.ui.support.AppLogger
import app.ui.support.PowerService
import github.tornaco.android.thanos.core.pm.Pkg
import now.fortuitous.pm.PackageMonitor

class PowerServicePkgMonitor(private val powerService: PowerService) : PackageMonitor() {

    override fun onPackageRemoved(uid: Int, packageName: String?) {
        AppLogger.logWarn("onPackageRemoved: $packageName clean up wakelocks")
        // When a pkg is removed, remove all history wake lock records belong to this pkg.
        val pkg = Pkg.from(packageName, uid)
        // filter builds a new list before any remove call, so the repository's collection is not
        // changed while it is iterated; if historyRepo is null, nothing happens.
        synchronized(powerService.lock) {
            powerService.historyRepo
                ?.all
                ?.filter { record -> record.ownerPackageName == pkg.pkgName && record.ownerUserId == pkg.userId }
                ?.forEach { record ->
                    powerService.historyRepo?.remove(record)
                }
        }
    }
}
