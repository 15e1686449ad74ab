package app.ui.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

class AnimatedSize(
  var defaultSize: Float,
  var smallSize: Float,
  var mediumSize: Float,
  var largeSize: Float
) {
  val sizeAnimatable =
    Animatable(Dp(defaultSize), Dp.VectorConverter)
  private var currentState: VisibilityStates? = null
  private var previousState: VisibilityStates? = null

  suspend fun animateToState(newState: VisibilityStates) {
    currentState = newState

    // Any other VisibilityStates subtype falls back to defaultSize.
    val targetSize = when (newState) {
      is VisibilityStates.Hidden -> smallSize
      is VisibilityStates.Visible -> mediumSize
      is VisibilityStates.Expanded -> largeSize
      else -> defaultSize
    }

    try {
      // Skips the animation when the size is already at target, so repeating a state does nothing.
      if (sizeAnimatable.value != Dp(targetSize)) {
        sizeAnimatable.animatePhysicsWithSpec(targetSize, previousState, newState)
      }
    } finally {
      // Recorded even if the animation is cancelled, so the next call sees this state as previous.
      previousState = newState
    }
  }

  /**
   * Snaps with no animation to the size of the last requested state, and a null state gives
   * defaultSize.
   */
  suspend fun animateToCurrentState() {
    val targetSize = when (currentState) {
      is VisibilityStates.Hidden -> smallSize
      is VisibilityStates.Visible -> mediumSize
      is VisibilityStates.Expanded -> largeSize
      else -> defaultSize
    }

    if (sizeAnimatable.value == Dp(targetSize)) return

    try {
      sizeAnimatable.snapTo(Dp(targetSize))
    } finally {
      previousState = currentState
    }
  }
}
