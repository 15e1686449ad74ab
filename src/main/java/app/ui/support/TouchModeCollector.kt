/*
 * Loops until cancelled, reporting after each awaited pointer pass whether the pointer is not yet
 * released.
 */
package app.ui.support

suspend inline fun TouchModeCollector(
    scope: ScrollDensityScope,
    noinline updateTouchMode: (Boolean) -> Unit
) {
    while (true) {
        updateTouchMode(!EffectHelper.isReleased(scope.awaitPointerPass(MutatePriority.Initial)))
    }
}
