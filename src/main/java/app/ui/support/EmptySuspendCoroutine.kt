/*
 * A suspend function that returns Unit at once and does nothing else.
 */
package app.ui.support

internal class EmptySuspendCoroutine {
    suspend fun run() = Unit
}
