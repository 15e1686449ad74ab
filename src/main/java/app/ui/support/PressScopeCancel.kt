/*
 * Cancels the press scope that is passed in, as a suspending call.
 */
package app.ui.support

internal suspend fun PressScopeCancel(pressScope: DensityDelegate) {
    pressScope.cancel()
}
