/*
 * Calls the given dismiss-settling function with the supplied density.
 */
package app.ui.support

suspend inline fun SettleToDismissCoroutine(noinline settleToDismiss: (density: Float) -> Unit, density: Float) {
    settleToDismiss(density)
}
