/*
 * Runs the state's callback once, suspending until it returns.
 */
package app.ui.support

internal suspend fun StateUpdateContinuation(state: BlockState) {
    state.callback()
}
