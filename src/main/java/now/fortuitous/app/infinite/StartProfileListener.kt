/*
 * A binder progress callback for starting a user in the background. It logs each event with the
 * outer manager's tag, then calls onStart once the start finishes.
 */
package now.fortuitous.app.infinite

import android.os.Bundle
import android.os.IProgressListener

import github.tornaco.android.thanos.core.annotation.DoNotStrip

import app.ui.support.AppLogger

@DoNotStrip
class StartProfileListener(
    private val outer: InfiniteZManager2,
    private val onStart: (Int) -> Unit
) : IProgressListener.Stub() {
    override fun onFinished(id: Int, extras: Bundle?) {
        AppLogger.logInfo("${outer.tag} startUserInBackgroundWithListener onFinished")
        // Passes outer.userId, read when the start finishes, rather than the callback's id
        // argument.
        onStart(outer.userId)
    }

    override fun onProgress(id: Int, progress: Int, extras: Bundle?) {
        AppLogger.logInfo("${outer.tag} startUserInBackgroundWithListener onProgress: $progress")
    }

    override fun onStarted(id: Int, extras: Bundle?) {
        AppLogger.logInfo("${outer.tag} startUserInBackgroundWithListener onStarted")
    }
}
