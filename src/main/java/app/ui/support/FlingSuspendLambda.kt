package app.ui.support

import kotlinx.coroutines.CoroutineScope

/**
 * Animates to the target computed from the velocity, or back to the current value when the
 * change is not confirmed.
 */
fun settleLambda(state: AnchoredDragState, velocity: Float): suspend CoroutineScope.() -> Unit = {
    val current = (state.currentValue as ValueState).value
    val target = state.computeTarget(state.requireOffset(), velocity, current)
    if (state.confirmValueChange(target) as Boolean) {
        // A target accepted by confirmValueChange is animated to with the fling velocity.
        AnchoredAnimation.animateTo(state, target, velocity)
    } else {
        // A rejected target still settles, back at the current value with the same velocity.
        AnchoredAnimation.animateTo(state, current, velocity)
    }
}
