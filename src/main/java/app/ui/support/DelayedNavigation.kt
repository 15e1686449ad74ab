/*
 * Suspends for the given milliseconds, then runs the navigation callback.
 */
package app.ui.support

private suspend fun delayedNavigation(delay: Long, toNav: () -> Unit) {
    kotlinx.coroutines.delay(delay)
    toNav()
}
