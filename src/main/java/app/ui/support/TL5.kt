package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Animates queued events one after another while the scope is active, then clears the loop job. */
suspend fun CoroutineScope.collectLoop(owner: EventAnimator) {
    // Runs on cancellation too, so loopJob is cleared and a new loop can be started.
    try {
        while (isActive) {
            val event = owner.events.receive()
            // Converted per event, so a density change applies from the next animation.
            val firstDistance = owner.density.toPx(AnimationDistances.First)
            val secondDistance = owner.density.toPx(AnimationDistances.Second)
            EventAnimator.animate(owner, owner.target, event, firstDistance, secondDistance)
        }
    } finally {
        owner.loopJob = null
    }
}
