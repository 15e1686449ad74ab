/*
 * Animates a Dp size between four configured values based on the latest press, hover or focus
 * interaction. animateToState records the interaction as current, animates toward its size through
 * Material's internal animateElevation, and then stores it as the previous one. That internal call
 * is why the visibility warnings are suppressed. animateToCurrentState recomputes the size for the
 * recorded interaction and jumps there without animating. Both methods share currentState and
 * previousState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.unit.Dp

class AnimatedSize(
  var defaultSize: Float,
  var smallSize: Float,
  var mediumSize: Float,
  var largeSize: Float
) {
  val sizeAnimatable =
    Animatable(Dp(defaultSize), Dp.VectorConverter)
  private var currentState: Interaction? = null
  private var previousState: Interaction? = null

  suspend fun animateToState(newState: Interaction) {
    currentState = newState

    // Press, hover and focus pick small, medium and large size; any other interaction falls back
    // to defaultSize.
    val targetSize = when (newState) {
      is PressInteraction.Press -> smallSize
      is HoverInteraction.Enter -> mediumSize
      is FocusInteraction.Focus -> largeSize
      else -> defaultSize
    }

    try {
      if (sizeAnimatable.value != Dp(targetSize)) {
        // The previous and new interactions are passed so animateElevation can choose the
        // animation for this particular transition.
        sizeAnimatable.animateElevation(Dp(targetSize), previousState, newState)
      }
    } finally {
      // This runs even if the animation is cancelled, so the next call treats this interaction as
      // its starting point.
      previousState = newState
    }
  }

  suspend fun animateToCurrentState() {
    val targetSize = when (currentState) {
      is PressInteraction.Press -> smallSize
      is HoverInteraction.Enter -> mediumSize
      is FocusInteraction.Focus -> largeSize
      else -> defaultSize
    }

    // When the size already matches, it returns early and leaves previousState unchanged.
    if (sizeAnimatable.value == Dp(targetSize)) return

    try {
      sizeAnimatable.snapTo(Dp(targetSize))
    } finally {
      previousState = currentState
    }
  }
}
