package app.ui.support

/**
 * Closes the drawer by moving its swipe state to [DrawerPosition.Closed].
 */
internal class DrawerCloseLambda3(
  private val drawerState: DrawerController,
) : suspend (LaunchScope) -> Unit {

  override suspend operator fun invoke(scope: LaunchScope) {
    val swipeState = drawerState.swipeState
    // The closed position is paired with the swipe state's minimum offset.
    swipeState.moveTo(DrawerPosition.Closed, swipeState.minOffset)
  }
}
