/*
 * Suspends on drawerState.open() and returns once that call completes.
 */
package app.ui.support

internal class OpenDrawerJob(private val drawerState: ComposeModifier) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        drawerState.open()
    }
}
