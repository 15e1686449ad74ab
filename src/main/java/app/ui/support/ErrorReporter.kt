/*
 * Turns error into stack-trace text with MathUtils.stackTraceOf and sends it to listener, which
 * must be an ErrorMessageListener.
 */
package app.ui.support

internal class ErrorReporter(private val listener: AppDetailsListener, private val error: Throwable) {
    fun report() {
        val message: String = MathUtils.stackTraceOf(error)
        (listener as ErrorMessageListener).onError(message)
    }
}
