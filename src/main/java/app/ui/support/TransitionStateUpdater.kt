/*
 * Moves a seekable transition to a target state at a given fraction. A changed target commits the
 * running seek animation and restarts the transition at play time 0. An unchanged target returns
 * early if the owner already holds that state.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TransitionStateUpdater(
    private val targetState: Any?,
    private val oldTargetState: Any?,
    private val owner: SeekableTransitionState<Any?>,
    private val transition: ComposeTarget,
    private val fraction: Float,
) {
    suspend fun execute(scope: CoroutineScope) {
        if (targetState != oldTargetState) {
            owner.commitSeekAnimation()
        } else {
            owner.pendingAnimation = null
            if (owner.targetState.value == targetState) {
                return
            }
        }

        if (targetState != oldTargetState) {
            transition.updateTargetState(targetState)
            transition.mySetPlayTime(0L)
            owner.currentState.value = targetState
            transition.setFraction(fraction)
        }

        owner.updateFraction(fraction)

        // While the fraction animation is running, ContinuationRunner is launched in the caller's
        // scope; otherwise the last seek time is reset to Long.MIN_VALUE.
        if (owner.fractionAnimation.isRunning) {
            scope.launch {
                ContinuationRunner(owner).execute()
            }
        } else {
            owner.lastSeekTimeNanos = Long.MIN_VALUE
        }

        owner.snapToState()
        owner.updateSeekAnimation()
    }
}
