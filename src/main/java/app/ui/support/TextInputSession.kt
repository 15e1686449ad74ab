/*
 * Builds an input request from the target's host view and a view-backed buffer. The optional
 * initializer can adjust the request before it becomes the service's active session. The session
 * is cleared when start ends.
 */
package app.ui.support

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class TextInputSession(
    private val target: SessionTarget,
    private val initializeRequest: Function1<InputRequest, Unit>?,
    private val service: LegacyTextInputService,
    private val node: MarkerInterface2,
) {
    suspend fun run(scope: CoroutineScope) {
        val view = (target as BindingHolder).hostView
        val buffer = ViewInputBuffer(view)
        val request =
            InputRequest(
                view,
                LegacyLocalToScreen(node),
                buffer,
            )
        // With debug flags on, an observer of the service and buffer is launched in the caller's
        // scope.
        if (DebugFlags.enabled) {
            scope.launch(block = SessionObserver(service, buffer, null))
        }
        initializeRequest?.invoke(request)
        service.activeSession = request
        try {
            // start() never returns normally; the session is cleared once it ends.
            (target as BindingHolder).start(request)
        } finally {
            // Runs even when start throws or the coroutine is cancelled, so the service does not
            // keep a finished request.
            service.activeSession = null
        }
    }
}
