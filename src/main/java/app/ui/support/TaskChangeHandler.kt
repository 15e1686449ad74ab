/*
 * When the running task resolves to a package, stores that package in owner.currentPkg and
 * notifies the controller for the package's user, if one exists. A null task, or a task with no
 * package, changes nothing.
 */
package app.ui.support

import android.app.ActivityManager

import github.tornaco.android.thanos.core.pm.Pkg

class TaskChangeHandler(
    private val owner: StateOwner2,
    private val taskInfo: ActivityManager.RunningTaskInfo?
) : suspend (ProviderHolder2) -> Unit {

    override suspend fun invoke(scope: ProviderHolder2) {
        owner.getLogger()
        taskInfo?.let { RunningTaskUtils.pkgOf(it) }.toString()
        if (taskInfo != null) {
            val pkg: Pkg? = RunningTaskUtils.pkgOf(taskInfo)
            if (pkg != null) {
                val state = owner.currentPkg
                var current: Any?
                do {
                    current = state.value
                } while (!state.compareAndSet(current, pkg))
                owner.getLogger()
                owner.currentPkg.value.toString()
                owner.controllerForUser(pkg.userId)?.onPackageChanged(pkg.pkgName)
            }
        }
    }
}
