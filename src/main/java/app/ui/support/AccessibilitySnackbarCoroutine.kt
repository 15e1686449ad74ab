/*
 * Declares a suspending function that takes an accessibility manager and does nothing.
 */
package app.ui.support

internal suspend fun runAccessibilitySnackbar(accessibilityManager: Marker13) {
}
