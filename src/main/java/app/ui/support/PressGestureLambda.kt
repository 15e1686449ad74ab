/*
 * Builds a coroutine block that clears the given press scope's flags.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

internal fun resetPressScopeAction(pressScope: PressScope): suspend CoroutineScope.() -> Unit = {
    pressScope.resetFlags()
}
