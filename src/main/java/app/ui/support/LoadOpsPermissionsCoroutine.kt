/*
 * Builds the app-op rows shown for one app. It starts from all op codes below opNum and keeps
 * those that OpsManager supports, then those that are their own switch op. Next it keeps ops that
 * have no permission, whose permission the app declares, or any op when the app is dummy. Each
 * remaining op with a non-null mode becomes an entry with its label, summary and an icon looked up
 * in the TypedArray by op code. The returned list keeps ascending op code order.
 */
package app.ui.support

import android.content.res.TypedArray
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import github.tornaco.android.thanos.core.util.PkgUtils
import app.ui.support.PermissionEntry as OpsItem

class LoadOpsPermissionsCoroutine(
    private val viewModel: AppOpsViewModel,
    private val appInfo: AppInfo,
    private val array: TypedArray
) {
    suspend fun run(): List<OpsItem> {
        val allDeclaredPermissions = PkgUtils.getAllDeclaredPermissions(
            viewModel.appContext,
            appInfo.pkgName,
        )
        val opNum = viewModel.opsManager.opNum
        val supportedOps = mutableListOf<Int>()
        for (i in 0 until opNum) {
            if (OpsManager.isOpSupported(i)) {
                supportedOps.add(i)
            }
        }
        val ops = mutableListOf<Int>()
        for (op in supportedOps) {
            val useOp = viewModel.opsManager.opToSwitch(op)
            // Ops whose switch is a different op are dropped, so each switch appears once, under
            // the op that controls it.
            if (useOp != op) {
                continue
            }
            ops.add(op)
        }
        val permOps = mutableListOf<Int>()
        for (op in ops) {
            val perm = viewModel.opsManager.opToPermission(op)
            // An op with no permission is always kept, and a dummy app keeps every op whatever it
            // declares.
            if (perm == null || allDeclaredPermissions.contains(perm) || appInfo.isDummy) {
                permOps.add(op)
            }
        }
        val items = mutableListOf<OpsItem>()
        for (op in permOps) {
            val mode = viewModel.opsManager.getPackagePermInfo(
                op,
                Pkg.fromAppInfo(appInfo),
            )
            // Ops for which getPackagePermInfo gives no mode get no entry.
            if (mode != null) {
                val opName = viewModel.opsManager.opToName(op)
                val title = OpLabelHelper.title(viewModel.appContext, op, opName)
                val summary = OpLabelHelper.summary(
                    viewModel.appContext,
                    op, viewModel.opsManager.opToName(op),
                )
                // The op code is the index into the TypedArray. The settings icon is used both
                // when no resource is set at that index and when the call throws.
                val icon = runCatching {
                    array.getResourceId(
                        op,
                        github.tornaco.android.thanos.icon.remix.R.drawable.ic_remix_settings_2_fill
                    )
                }.getOrDefault(
                    github.tornaco.android.thanos.icon.remix.R.drawable.ic_remix_settings_2_fill
                )
                val opsItem = OpsItem(op, title, summary, icon, mode)
                items += opsItem
            }
        }
        return items
    }
}
