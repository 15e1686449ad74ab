/*
 * Invalidates layouts beneath the adapter's Compose root view when one is found, then advances the
 * global snapshot only if it holds modifications, so pending state writes get applied.
 */
package app.ui.support

import kotlin.Unit
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter

class ComposeViewCleanup(
    private val adapter: ComposeViewAdapter,
) : () -> Unit {
    override fun invoke() {
        val composeView =
            adapter.getChildAt(0) as ComposeView
        val rootView = composeView.getChildAt(0) as? ComposeRootView
        if (rootView != null) {
            ComposeOwnerView.invalidateLayouts((rootView as ComposeOwnerView).root)
        }
        // Apply pending changes of the global snapshot, if there are any
        val hasPendingChanges =
            synchronized(SnapshotGlobals.lock) {
                // Read under the snapshot lock; a null or empty modified set means there is
                // nothing to apply.
                val modified = SnapshotGlobals.globalSnapshot.modified
                modified != null && modified.isNotEmpty()
            }
        if (hasPendingChanges) {
            SnapshotGlobals.advanceGlobalSnapshot()
        }
    }
}
