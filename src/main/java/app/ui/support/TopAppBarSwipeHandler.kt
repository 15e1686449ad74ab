/*
 * Settles the app bar's scroll state with the given velocity, using the scroll behavior's measure
 * policy and decay, through ListContainer.settle.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class TopAppBarSwipeHandler internal constructor(
  private val appBar: TwoRowsAppBar,
) : suspend (CoroutineScope, Float) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope, velocity: Float) {
    ListContainer.settle(
      appBar.scrollBehavior.state,
      velocity,
      appBar.scrollBehavior.measurePolicy(),
      appBar.scrollBehavior.decay(),
    )
  }
}
