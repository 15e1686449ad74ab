/*
 * Resets any seek, then retargets the transition to the given state from play time zero, makes
 * that state current, and finishes.
 */
package app.ui.support


import kotlin.Unit
class TransitionLambda3(
    private val owner: SeekableTransitionState<Any?>,
    private val targetState: Any?,
    private val transition: ComposeTarget
) : suspend () -> Unit {
    override suspend fun invoke() {
        val targetFraction = owner.resetSeek().let {
            owner.lastSeekTimeNanos = Long.MIN_VALUE;
            owner.setFraction(0.0F);
            // This compares against the states before currentState is overwritten below: -4 for
            // the target state, -5 for the current state, otherwise -3.
            if (targetState == owner.targetState.value) {
                -4.0F
            } else if (targetState == owner.currentState.value) {
                -5.0F
            } else {
                -3.0F
            }
        };
        transition.updateTarget(targetState);
        transition.setPlayTimeNanos(0L);
        owner.currentState.value = targetState;
        owner.setFraction(0.0F);
        owner.updateTargetState(targetState);
        transition.setTargetFraction(targetFraction);
        // Only a target that matched neither earlier state snaps.
        if (targetFraction == -3.0F) {
            owner.snapToState();
        }
        transition.finish();
    }
}
