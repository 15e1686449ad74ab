/*
 * Wraps SearchBarState.close so that Java can pass it as a () -> Unit handler.
 */
package app.ui.support

import kotlin.Unit

/** Closes a search bar (RunningProcessScreens.showProcessScreen: back while the bar is open). */
class SearchBarClose(private val state: SearchBarState) : () -> Unit {
    override fun invoke() {
        state.close()
    }
}
