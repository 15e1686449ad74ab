/*
 * After a task is removed, waits briefly, looks up the package that ran it and, depending on the
 * settings, freezes that package, force-stops it, or both.
 */
package app.ui.support

import github.tornaco.android.thanos.core.containsPkg
import github.tornaco.android.thanos.core.pm.Pkg
import java.util.Objects
import kotlinx.coroutines.delay

internal suspend fun StateOwner2.onTaskRemoved(taskId: Int) {
    logger()
    delay(200L)
    synchronized(TaskPkgRegistry.pkgByTaskId) {
        val removedTaskPkg: Pkg? = TaskPkgRegistry.pkgByTaskId.get(taskId)
        logger()
        Objects.toString(removedTaskPkg)
        // An unknown task id does nothing; each action needs its feature enabled and the package
        // listed and not exempt, and the two are checked separately.
        if (removedTaskPkg != null) {
            if (freezeSettings.isTaskRemoveFreezeEnabled
                && freezeSettings.containsPkg(removedTaskPkg)
                && !this.isExempt(removedTaskPkg)
            ) {
                freezePkgs(setOf(removedTaskPkg), true)
            }

            if (cleanSettings.isTaskRemoveCleanEnabled
                && cleanSettings.containsPkg(removedTaskPkg)
                && !this.isExempt(removedTaskPkg)
            ) {
                forceStopPackage(removedTaskPkg, "onTaskRemoved")
            }
        }
    }
}
