/*
 * Starts two concurrent coroutines in the caller's scope. One runs MorphFrameCoroutine over the
 * morph progress, the shape sequence, the current index and the rotation target. The other runs
 * RotationCoroutine on the global rotation. invoke returns right after both are launched.
 */
package app.ui.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MorphAnimationLauncher(
  private val morphProgress: Animatable<Float, AnimationVector1D>,
  private val morphSequence: List<MorphShape>,
  private val currentMorphIndex: IntValueProperty,
  private val morphRotationTargetAngle: FloatStateDelegateTarget,
  private val globalRotation: Animatable<Float, AnimationVector1D>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    scope.launch {
      MorphFrameCoroutine(
        morphProgress,
        morphSequence,
        currentMorphIndex,
        morphRotationTargetAngle
      ).invoke(this)
    }
    // Launched separately so the rotation runs alongside the morph frames instead of waiting for
    // them.
    scope.launch {
      RotationCoroutine(globalRotation).invoke(this)
    }
  }
}
