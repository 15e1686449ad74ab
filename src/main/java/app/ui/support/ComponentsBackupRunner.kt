/*
 * Collects every component of one app that the package manager reports in either disabled state,
 * stores their flattened names in an AppComponentBackup, and writes it as pretty JSON into the
 * stream the caller picked. The work runs in the caller's coroutine context, and only the listener
 * callbacks move to the main dispatcher. Any throwable from the query, the formatting or the write
 * is logged and passed to onBackupFailure rather than escaping run.
 */
package app.ui.support

import android.content.Context
import android.content.pm.PackageManager
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import now.fortuitous.thanos.apps.AppComponentBackup
import util.JsonFormatter

class ComponentsBackupRunner(
    private val context: Context,
    private val app: AppInfo,
    private val pickedFileOS: OutputStream,
    private val listener: BackupListener,
) {
    suspend fun run() {
        try {
            val list = mutableListOf<String>()
            // Both DISABLED and DISABLED_USER are passed, so components turned off in either state
            // end up in the backup.
            val disabledComponents = ThanosManager.from(context).pkgManager
                .getAllDisabledComponentsForPackage(
                    Pkg.fromAppInfo(app),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                )
            disabledComponents.mapTo(list) { name ->
                name.flattenToString()
            }
            val backupJson = JsonFormatter.toPrettyJson(
                AppComponentBackup(
                    disabledComponents = list
                )
            )
            // use closes the picked stream once the bytes are written, including when write
            // throws.
            pickedFileOS.use {
                it.write(backupJson.encodeToByteArray())
            }
            withContext(Dispatchers.Main) {
                listener.onBackupSuccess()
            }
        } catch (e: Throwable) {
            AppLogger.logError("performComponentsBackup error", e)
            withContext(Dispatchers.Main) {
                listener.onBackupFailure(e)
            }
        }
    }
}
