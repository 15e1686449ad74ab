/*
 * A no-argument callback that writes one Boolean into a remembered Compose state, so the
 * composables reading it recompose.
 */
package app.ui.support

import androidx.compose.runtime.MutableState

/**
 * Click handlers of ComposeLambda2 over a remembered Boolean flag: kind 8 opens the setting info
 * dialog (flag true) and kind 9 is its dismiss handler (flag false); kinds 15 and 16 are the click
 * handlers of the blocker / component rule items, which capture only the flag and set it, showing
 * what it guards.
 */
class ClickActionHolder(private val flag: MutableState<Any?>, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        // Only kind 9 writes false; every other kind writes true, so repeated calls change
        // nothing.
        flag.value = kind != 9
    }
}
