/*
 * Both paths rewrite the manager's shared userId from findProfileUserId and change
 * infiniteZEnabled only on success; with a null callback the outcome goes unreported.
 */
package app.ui.support

import github.tornaco.android.thanos.core.app.infinite.IEnableCallback
import kotlin.Unit
import now.fortuitous.app.infinite.InfiniteZManager2

/**
 * InfiniteZManager2.setEnabled's work on the server thread. Enabling creates the clone profile
 * unless one is found, starts it and, once it has started, marks its setup complete; a profile
 * that can't be created or started is reported as ActionFunction2 kind 1 does. Disabling removes
 * the profile; it is done when no profile by that name is left.
 */
class EnableTask(
    private val enabled: Boolean,
    private val manager: InfiniteZManager2,
    private val callback: IEnableCallback?
) : Runnable {

    override fun run() {
        if (enabled) enable() else disable()
    }

    private fun enable() {
        if (!InfiniteZManager2.isUserIdValid(manager.userId)) {
            // An invalid stored id is replaced by the lookup, so an existing profile is reused
            // before one is created.
            manager.userId = manager.findProfileUserId()
        }
        if (!InfiniteZManager2.isUserIdValid(manager.userId)) {
            manager.createProfileIfNeed()
        }
        val fail = ActionFunction2(callback, 1)
        // Read again after createProfileIfNeed; a still-invalid id runs the fail action and starts
        // nothing.
        if (!InfiniteZManager2.isUserIdValid(manager.userId)) {
            fail.invoke()
            return
        }
        // The success steps sit in the start callback, so infiniteZEnabled changes only once the
        // profile has started; the same fail action is passed as the second handler.
        manager.startProfileIfNeed({ _: Int ->
            manager.markProfileSetupComplete()
            manager.infiniteZEnabled = true
            callback?.onSuccess()
        }, fail)
    }

    private fun disable() {
        manager.removeProfileIfNeed()
        // Looked up again after removal; a profile still found sends error code 0 and leaves
        // infiniteZEnabled unchanged.
        manager.userId = manager.findProfileUserId()
        if (InfiniteZManager2.isUserIdValid(manager.userId)) {
            callback?.onError("Fail remove user profile.", 0)
            return
        }
        manager.infiniteZEnabled = false
        callback?.onSuccess()
    }
}
