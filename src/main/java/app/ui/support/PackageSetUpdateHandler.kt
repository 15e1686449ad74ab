/*
 * Handles a package set update while the action context's state is still null by logging the first
 * set's id and refreshing. An empty update does nothing.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.PackageSet

class PackageSetUpdateHandler(private val actionContext: ActionContext) {
  suspend operator fun invoke(
    update: List<PackageSet>
  ) {
    if (actionContext.state.value == null) {
      val set = update.firstOrNull()
      if (set != null) {
        actionContext.workLogger.d("set", set.id)
        actionContext.refresh()
      }
    }
  }
}
