/*
 * Shows a fixed input-stream error message; the cast throws unless the listener is an
 * AppDetailsListener.
 */
package app.ui.support


import kotlin.Unit
class InputStreamErrorJob(private val listener: ListenerHolder2) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        (listener as AppDetailsListener).showMessage("Unable to open input stream")
    }
}
