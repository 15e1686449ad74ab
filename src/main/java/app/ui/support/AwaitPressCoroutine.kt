/*
 * Resets the flags held by the given press scope.
 */
package app.ui.support

suspend fun AwaitPressCoroutine(pressScope: DensityDelegate) {
    pressScope.resetFlags()
}
