/*
 * Shows a throwable's text through the listener, which must be an AppDetailsListener or the cast
 * throws.
 */
package app.ui.support

internal class ErrorReportLambda(
    private val listener: ListenerHolder2,
    private val throwable: Throwable,
) {

    suspend fun invoke() {
        val message = throwableToString(throwable)
        (listener as AppDetailsListener).showMessage(message)
    }
}
