/*
 * Starts two coroutines undispatched in the given scope, DragGestureObserverJob and
 * DragGestureCoroutine, which share the same pointer scope and observer. Only the second job is
 * returned, so cancelling it leaves the first running as a child of the scope.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DragGestureLauncher internal constructor(
  private val pointerScope: PointerGestureScope,
  private val observer: Observer2,
) : suspend (CoroutineScope) -> Job {
  override suspend operator fun invoke(scope: CoroutineScope): Job {
    // Both detectors start undispatched in the given scope.
    with(scope) {
      launch(
        start = CoroutineStart.UNDISPATCHED,
        block = DragGestureObserverJob(pointerScope, observer),
      )
      return launch(
        start = CoroutineStart.UNDISPATCHED,
        block = DragGestureCoroutine(pointerScope, observer),
      )
    }
  }
}
