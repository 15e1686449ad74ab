/*
 * Suspends on drawerState.settle() and returns once that call completes.
 */
package app.ui.support

class DrawerStateLambda(private val drawerState: ComposeModifier) {
    suspend operator fun invoke() {
        drawerState.settle()
    }
}
