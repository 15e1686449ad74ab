/*
 * Resets all app-op modes of a package once it is removed. The reset is posted to the ops
 * service's server thread and does not run on the thread that reports the removal.
 */
package now.fortuitous.secure.ops

import app.ui.support.AppLogger
import app.ui.support.AppOpsServiceImpl
import now.fortuitous.pm.PackageMonitor

class AppOpsMonitor(private val service: AppOpsServiceImpl) : PackageMonitor() {
    override fun onPackageRemoved(uid: Int, packageName: String) {
        AppLogger.logWarn("onPackageRemoved: $packageName, rest it's ops.")
        service.postToServerThread {
            service.resetAllModes(packageName)
        }
    }
}
