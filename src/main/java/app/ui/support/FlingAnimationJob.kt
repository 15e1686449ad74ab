/*
 * Animates the drag state's offset toward the position that anchors compute for the given anchor,
 * starting at the fling velocity and using the state's onAnimationEnd() spec; each frame passes
 * the new and previous values to dragScope.setOffset.
 */
package app.ui.support

import androidx.compose.animation.core.animate

internal class FlingAnimationJob(
    private val thisAnimateTo: AnchoredDragState,
    private val velocity: Float,
) {
    suspend fun invoke(
        dragScope: DualFloatAnimator,
        anchors: ItemSlot,
        anchor: Any,
    ) {
        val target = anchors.computeTarget(anchor)

        if (target.isNaN()) {
            return
        }

        // A NaN offset cannot be interpolated, so the animation then starts from 0f.
        var previousValue = if (thisAnimateTo.offset.isNaN()) 0f else thisAnimateTo.offset

        animate(
            initialValue = previousValue,
            targetValue = target,
            initialVelocity = velocity,
            animationSpec = thisAnimateTo.onAnimationEnd(),
        ) { animValue, velocity ->
            val delta = animValue - previousValue
            dragScope.setOffset(animValue, previousValue)
            previousValue += delta
        }
    }
}
