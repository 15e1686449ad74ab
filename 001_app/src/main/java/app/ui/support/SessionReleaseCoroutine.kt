package app.ui.support

/**
 * Suspending wrapper so coroutine code can call releaseSession directly.
 */
suspend fun SessionLeaseHolder.releaseSessionSuspending() {
    releaseSession()
}
