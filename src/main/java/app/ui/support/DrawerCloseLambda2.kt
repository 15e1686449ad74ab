package app.ui.support

/**
 * Animates the drawer to its closed position with the last known velocity.
 */
class DrawerCloseLambda2(
    private val drawerState: DrawerState,
) {
    suspend operator fun invoke() {
        val swipeState = drawerState.swipeState
        // The last recorded drag velocity becomes the starting velocity of the close animation.
        swipeState.animateTo(DrawerPosition.Closed, swipeState.lastVelocity.floatValue)
    }
}
