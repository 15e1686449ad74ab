/*
 * Runs a fling from the available velocity along the state's orientation and writes the outcome
 * back into the shared result reference. The available value is reduced to one axis and passed
 * through reverseIfNeeded. It is then handed to the fling behavior, and reverseIfNeeded is applied
 * again to what comes back. The final value lands on the same axis in result.
 */
package app.ui.support

import kotlin.jvm.internal.Ref

internal suspend fun DurationProvider.dragSettle(
  decayAnimation: DecayAnimation,
  result: Ref.LongRef,
  available: Long,
) {
  val anim = FlingAnimationImpl(decayAnimation, this)
  val behavior = flingBehavior
  val l = result.element
  val f = reverseIfNeeded(
    if (orientation == Orientation.Horizontal) VelocityValue.toHorizontal(available) else VelocityValue.toVertical(
      available
    )
  )
  val value = reverseIfNeeded(behavior.performFling(anim, f))
  // The mask argument keeps the other axis of the previous velocity unchanged.
  result.element =
    if (orientation == Orientation.Horizontal) VelocityValue.copy(l, value, 0.0f, 2) else VelocityValue.copy(l, 0.0f, value, 1)
}
