package app.ui.support

/** Coroutine body that forwards to the press scope. */
internal suspend fun pressGestureAction(pressScope: DensityDelegate) {
    // Only marks the press scope ready; nothing else runs here.
    pressScope.markReady()
}
