/*
 * Runs OpsAction, built from the app-ops manager with kind 2, through context.withPermission for
 * the given package, and returns whatever that call returns.
 */
package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager

internal class PermissionCheckLambda internal constructor(
  private val ops: AppOpsManager,
) : suspend (Context, String) -> Any? {
  override suspend operator fun invoke(
    context: Context,
    pkgName: String,
  ): Any? = context.withPermission(
    pkgName,
    OpsAction(ops, 2),
  )
}
