/*
 * Freezes the apps held in the controller's userPkgs at the time of the call, converting each one
 * with Pkg.fromAppInfo and passing true to freezePkgs.
 */
package app.ui.support

import kotlin.Unit
import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.CoroutineScope

internal class PkgFreezer internal constructor(
  private val controller: SyncController,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    ThanosLiteProvider.acquireThanosLite()
      .freezePkgs(
        controller.userPkgs.value.map(Pkg::fromAppInfo),
        true,
      )
  }
}
