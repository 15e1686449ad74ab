/*
 * Tracks a drawer's drag offset against a set of anchors and decides which anchor a drag or fling
 * settles on. The offset, the current anchor and the pending anchor are Compose snapshot state, so
 * readers update when they change. Both animateToAnchor and dragTo run their work through a
 * MutationState that shares the same latch. Each then moves to the closest anchor when the offset
 * lies within 0.5 of it and the change is confirmed, and rethrows any failure only after that.
 * findNextAnchor chooses between staying and moving from the velocity threshold and the decay
 * function.
 */
package app.ui.support

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

class SwipeState2(
    initialValue: DrawerValue,
    decaySpec: (kotlin.Float) -> kotlin.Float,
    maxVelocity: () -> kotlin.Float,
    progressAnimation: LoaderFactory,
    confirmValueChange: (Any?) -> kotlin.Boolean,
) {

    val confirmValueChange = confirmValueChange

    val decaySpec = decaySpec

    val maxVelocity = maxVelocity
    val motionSpec = progressAnimation

    /**
     * Passed to every MutationState this class creates, for both animation and dragging.
     */
    val dragLatch = AtomicHolder()

    val dragListener: ScopeOwner = ScopeOwner(this)

    var currentOffset: Any? by mutableStateOf<Any?>(initialValue)
        private set
    val thresholdsState = derivedStateOf(ThresholdsCalculation(this))
    val anchorsState = derivedStateOf(AnchorsCalculation(this))

    /**
     * NaN until first set, and firstVal rejects reads until then.
     */
    var stateVal by mutableFloatStateOf(Float.NaN)

    init {
        derivedStateOf(EqualityPolicy, ProgressCalculation(this))
    }

    val minStateVal by mutableFloatStateOf(0f)

    var pendingAnchor: Any? by mutableStateOf<Any?>(null)
        private set

    var anchors by mutableStateOf(MapDraggableAnchors(emptyMap()))

    val stateListener: ScopeState = ScopeState(this)

    val firstVal: kotlin.Float
        get() {
            val code = stateVal
            check(!code.isNaN()) {
                "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
            }
            return code
        }

    suspend fun animateToAnchor(targetValue: Any?, priority: Priority2, block: AnimateToVelocityJob) {
        // A target with no anchor position is set directly, without animating.
        if (!anchors.anchors.containsKey(targetValue)) {
            setCurrentAnchor(targetValue)
            return
        }
        var compositeState: Throwable? = null
        // Failures are caught so that clearing the pending anchor and settling still happen, and
        // the failure is rethrown at the end.
        try {
            coroutineScope(
                MutationState(
                    priority,
                    dragLatch,
                    AnimateToTargetCoroutine(this, targetValue, block, null),
                    null,
                )
            )
        } catch (state: Throwable) {
            compositeState = state
        }
        setPendingAnchor(null)
        // Settle on the closest anchor when the offset rests on it
        val closest = anchors.closestAnchor(stateVal)
        // Settles only when the offset is within 0.5 of the closest anchor and confirmValueChange
        // accepts it.
        if (closest != null && abs(stateVal - anchors.positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
            setCurrentAnchor(closest)
        }
        compositeState?.let { throw it }
    }

    suspend fun dragTo(priority: Priority2, block: ScopeBlockLambda) {
        var exception: Throwable? = null
        try {
            coroutineScope(MutationState(priority, dragLatch, DragBlock(this, null, block), null))
        } catch (state: Throwable) {
            exception = state
        }
        // Settles the same way as animateToAnchor, but the pending anchor is left as it is.
        val closest = anchors.closestAnchor(stateVal)
        if (
            closest != null &&
            abs(stateVal - anchors.positionOf(closest)) <= 0.5f &&
            confirmValueChange(closest)
        ) {
            setCurrentAnchor(closest)
        }
        exception?.let { throw it }
    }

    fun findNextAnchor(
        position: kotlin.Float,
        velocity: kotlin.Float,
        current: Any?,
    ): Any? {
        val anchors = anchors
        val anchorPosition = anchors.positionOf(current)
        val threshold = maxVelocity()
        // Stays on current when the offset already sits on it or current has no position (NaN).
        if (anchorPosition == position || anchorPosition.isNaN()) return current

        // An offset above the current anchor's position means the movement is towards higher
        // anchors.
        return if (anchorPosition < position) {
            // From low to high offset
            if (velocity >= threshold) {
                // Fast enough: take the next anchor in this direction
                anchors.closestAnchorDirected(position = position, searchUpwards = true)!!
            } else {
                // Not fast enough, check against the next target
                val next = anchors.closestAnchorDirected(position = position, searchUpwards = true)!!
                val distance = abs(anchors.positionOf(next) - anchorPosition)
                val relativeVelocity = abs(decaySpec(distance))
                val relativePositionalThreshold = abs(relativeVelocity + anchorPosition)
                // With current at 0, next at 100 and decaySpec(100) giving 50, the threshold is
                // 50. A position of 40 stays on current, and 60 moves to next.
                if (position < relativePositionalThreshold) current else next
            }
        } else {
            // From high to low offset
            if (velocity <= -threshold) {
                // Fast enough: take the next anchor in this direction
                anchors.closestAnchorDirected(position = position, searchUpwards = false)!!
            } else {
                // Closest anchor in the direction of the swipe
                val next = anchors.closestAnchorDirected(position = position, searchUpwards = false)!!
                val distance = abs(anchorPosition - anchors.positionOf(next))
                val relativeVelocity = abs(decaySpec(distance))
                // With current at 100, next at 0 and decaySpec(100) giving 50, the threshold is
                // |100 - 50| = 50.
                val relativePositionalThreshold = abs(anchorPosition - relativeVelocity)
                if (position < 0f) {
                    // Negative offsets are compared by absolute value. In the example above, -40
                    // stays and -60 moves.
                    if (abs(position) < relativePositionalThreshold) current else next
                } else {
                    // In the example above, 60 stays on current and 40 moves to next.
                    if (position > relativePositionalThreshold) current else next
                }
            }
        }
    }

    fun setCurrentAnchor(value: Any?) {
        currentOffset = value
    }

    fun setPendingAnchor(value: Any?) {
        pendingAnchor = value
    }
}
