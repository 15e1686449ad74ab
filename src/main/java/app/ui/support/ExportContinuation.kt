package app.ui.support

import android.content.Context
import app.ui.support.Translator.openOutputStream
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes [app] to [pickedFile]; reports to [listener] on the main thread if the file can't be opened. */
internal fun exportToPickedFile(
    pickedFile: PickedFile,
    context: Context,
    listener: ExportListener,
    app: AppInfo,
): suspend CoroutineScope.() -> Unit = {
    val stream = openOutputStream(pickedFile, context)
    if (stream == null) {
        // The listener is called on the main thread. The stream was opened on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            listener.onExportFailed()
        }
    } else {
        // Only the write itself runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            writeExport(context, app, stream, listener)
        }
    }
}
