/*
 * Keeps a PkgPool in step with package add, change, removal and update events. On add and change
 * it reloads the app and, for each repository that does not whitelist the package, moves it to the
 * front of recentPkgs. Removal drops the app and passes the event to each entry, with failures
 * logged. Update schedules a PoolTask on each entry's repository after a delay. Each repoEntries
 * item is cast to PkgPoolEntry, so an item of any other type throws ClassCastException.
 */
package now.fortuitous.pm

import app.ui.support.AppLogger
import app.ui.support.PkgPool
import app.ui.support.PkgPoolEntry
import app.ui.support.PoolTask
import github.tornaco.android.thanos.core.pm.Pkg

class PkgPoolPackageMonitor(private val pool: PkgPool) : PackageMonitor() {

    override fun onPackageAdded(uid: Int, packageName: String?) {
        pool.loadApp(packageName)
        pool.service.updatePrebuiltPackageSets(pool, packageName)

        // Update different repo.
        for (entry in pool.repoEntries) {
            val repo = (entry as PkgPoolEntry).repository

            if (!repo.isPkgInWhiteList(packageName)) {
                // Removing before addFirst moves an equal existing entry to the front instead of
                // adding a second copy.
                repo.recentPkgs.remove(Pkg.from(packageName, uid))
                repo.recentPkgs.addFirst(Pkg.from(packageName, uid))
            }
        }
    }

    override fun onPackageChanged(
        packageName: String?, uid: Int, components: Array<String>
    ): Boolean {
        pool.loadApp(packageName)

        // Update different repo.
        for (entry in pool.repoEntries) {
            val repository = (entry as PkgPoolEntry).repository

            if (!repository.isPkgInWhiteList(packageName)) {
                repository.recentPkgs.remove(Pkg.from(packageName, uid))
                repository.recentPkgs.addFirst(Pkg.from(packageName, uid))
            }
        }
        // The pool updates run first, and the base class result is then returned unchanged.
        return super.onPackageChanged(packageName, uid, components)
    }

    override fun onPackageRemoved(uid: Int, packageName: String?) {
        AppLogger.logInfo("PkgPool, PackageMonitor.onPackageRemoved: %s %s", packageName, uid)
        // Only the removal path is wrapped, so an exception here is logged, while exceptions in
        // the other callbacks propagate.
        runCatching {
            pool.removeApp(packageName)
            pool.service.updatePrebuiltPackageSets(pool, packageName)

            // Remove from this repo.
            for (entry in pool.repoEntries) {
                (entry as PkgPoolEntry).onPackageRemoved(uid, packageName)
            }
        }.onFailure {
            AppLogger.logErrorWithArgs("onPackageRemoved", throwable = it)
        }
    }

    /**
     * The per-repository work is deferred by 1000 ms through postDelayed instead of running
     * inline.
     */
    override fun onPackageUpdated(uid: Int, packageName: String?) {
        pool.loadApp(packageName)

        // Update different repo.
        for (entry in pool.repoEntries) {
            (entry as PkgPoolEntry).repository.postDelayed(
                PoolTask(entry, packageName, uid, 7),
                1000L
            )
        }
    }
}
