/*
 * Runs frame steps on sliderState until a step returns false. Under PARENT_JOB, each round uses
 * iterations while the parent job is active and iteration once it is not. Other behaviors always
 * use iterations. A count of Int.MAX_VALUE uses withInfiniteFrames, and any other count uses the
 * context's frame clock.
 */
package app.ui.support

import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class RepeatWhileActive internal constructor(
  private val cancellationBehavior: CancellationBehavior,
  private val parentJob: Job,
  private val iterations: Int,
  private val iteration: Int,
  private val sliderState: SliderState,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    do {
      val repeats = when (cancellationBehavior) {
        CancellationBehavior.PARENT_JOB -> if (parentJob.isActive) iterations else iteration
        else -> iterations
      }
      // Int.MAX_VALUE repeats take the infinite frame path
      val keepGoing: Boolean = if (repeats == Int.MAX_VALUE) {
        withInfiniteFrames(InfiniteFrameStep(sliderState, repeats))
      } else {
        frameClockOf(coroutineContext).withFrame(FrameStep(sliderState, repeats))
      }
    } while (keepGoing)
  }
}
