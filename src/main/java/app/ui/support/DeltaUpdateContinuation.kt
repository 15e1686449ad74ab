package app.ui.support

import kotlin.Unit
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the placement delta of [animation] by [totalDelta]. A fresh animation snaps to
 * [totalDelta] first; a running one keeps going from its current value.
 */
internal fun animateDelta(
    animation: PlacementAnimation,
    spec: AnimationSpec<IntOffset>,
    totalDelta: IntOffset,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Reads isRunning before line 26 can snap, so an animation already running when this
        // starts keeps its interruption spec.
        val finalSpec = if (animation.deltaAnimatable.isRunning) {
            // an interrupted animation keeps a spring spec, anything else uses the fallback spec
            if (spec is SpringSpec<IntOffset>) spec else DefaultInterruptionSpec
        } else {
            spec
        }
        if (!animation.deltaAnimatable.isRunning) {
            animation.deltaAnimatable.snapTo(totalDelta)
            animation.onDeltaChanged()
        }
        // A fresh animation sits at totalDelta, so target is zero. A running one at (4,0) with
        // totalDelta (10,0) gets target (-6,0).
        val target = animation.deltaAnimatable.value - totalDelta
        animation.deltaAnimatable.animateTo(target, finalSpec) {
            // The reported delta starts at totalDelta and reaches zero when the animation ends.
            animation.updateDelta(value - target)
        }
        // Reached only when animateTo finishes without being cancelled.
        animation.isAnimationInProgress = false
        animation.isAnimationPending = false
    } catch (_: CancellationException) {
        // cancellation leaves the animation flags untouched
    }
}
