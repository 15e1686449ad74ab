/*
 * Holds a RunCatchingScope, but run does nothing and returns immediately.
 */
package app.ui.support

class ViewModelNoOpAction(
    private val vm: RunCatchingScope
) {
    suspend fun run() {
    }
}
