/*
 * Sets isSyncing to false in the controller's state. Because update recomputes the copy on each
 * retry, fields changed by a concurrent writer are kept.
 */
package app.ui.support

import kotlin.Unit
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.flow.update

// Loops state update until it succeeded.
internal class StateUpdateLoop2 internal constructor(
  private val controller: PkgSetController,
) : suspend (List<AppInfo>) -> Unit {
  override suspend operator fun invoke(_pkgs: List<AppInfo>) {
  controller.state.update {
    it.copy(isSyncing = false)
  }
  }
}
