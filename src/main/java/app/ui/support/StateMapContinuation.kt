/*
 * Builds an InputControl from the resolved state and the dynamic-theming flag, or returns null
 * when there are no settings.
 */
package app.ui.support

class StateMapContinuation {
    suspend operator fun invoke(enabled: Boolean, state: ControlState): InputControl? {
        val c = state.settings ?: return null
        return InputControl(
            state.resolve(enabled),
            c.disableDynamicTheming,
        )
    }
}
