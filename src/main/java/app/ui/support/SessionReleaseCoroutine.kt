package app.ui.support

/**
 * Suspending wrapper so coroutine code can call releaseSuspending directly.
 */
suspend fun SessionLeaseHolder.releaseSessionSuspending() {
    releaseSuspending()
}
