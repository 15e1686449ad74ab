/*
 * Returns true only when the state is exactly ShutDown.
 */
package app.ui.support

internal fun shutdownCheck(state: ShutdownState): Boolean =
  state == ShutdownState.ShutDown
