package app.ui.support

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs

/**
 * 앵커 사이를 드래그하고 애니메이트하는 상태를 관리합니다.
 */
class AnchoredDragState<T>(
    initialValue: T,
    val animationSpec: (Float) -> Float,
    val onAnimationStart: () -> Float,
    val onAnimationEnd: () -> Unit,
    val decayFunction: (T) -> Boolean,
) {
    val mutatorMutex = PendingSlot()
    val userInput = UserInputFlow(this)

    var value: T by mutableStateOf(initialValue)

    private var anchorTarget: T? by mutableStateOf(null)

    /**
     * Reports a pending anchor target while a drag or animation holds the mutex, else value.
     */
    val targetValue: T by derivedStateOf { anchorTarget ?: value }
    val currentValue: T by derivedStateOf { anchors.closestAnchor(offset) ?: value }
    val progress: Float by androidx.compose.runtime.OooO0o.OooO0o0(
        { anchors.computeProgress(value, targetValue, offset) },
        MutationPolicies.DEFAULT
    )

    var anchors: AnchorMap by mutableStateOf(AnchorMap(emptyMap()))

    /**
     * NaN means no layout yet. requireOffset throws on it, and offsetAfterDelta treats it as 0.
     */
    var offset: Float by mutableFloatStateOf(Float.NaN)

    val requireOffset: Float
        get() {
            check(!offset.isNaN()) { "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?" }
            return offset
        }

    var lastVelocity: Float
            by mutableFloatStateOf(0f)

    @PublishedApi
    internal val offsetAnimator = DualFloatAnimator(this)

    /**
     * [position] 앵커로 [block]을 [priority] 우선순위로 실행해 상태를 애니메이트합니다.
     *
     * 끝난 뒤 오프셋이 앵커에 충분히 가깝고 [decayFunction]이 허락하면 [value]를 그 앵커로 맞춥니다.
     *
     * @param position 이동할 앵커
     * @param priority 실행 우선순위
     * @param block 애니메이션을 수행하는 블록
     */
    suspend fun animateTo(
        position: T,
        priority: MutatePriority,
        block: suspend UserInputFlow.(T) -> Unit,
    ) {
        /**
         * 앵커가 정의되지 않았다면 target을 설정하고 빠져나간다
         */
        if (position !in anchors.anchors) {
            // A position with no anchor can't be animated to, so value changes at once.
            setTarget(position)
            return
        }
        try {
            mutatorMutex.mutate(priority, AnimateToAnchorBlock(this, position, block, null))
        } finally {
            // Runs even when cancelled or preempted. value snaps to the closest anchor only if the
            // offset is within 0.5 of it and decayFunction accepts it.
            setAnchorTarget(null)
            val closest = anchors.closestAnchor(offset)
            if (
                closest != null &&
                abs(offset - anchors.positionOf(closest)) <= 0.5f &&
                decayFunction(closest)
            ) {
                setTarget(closest)
            }
        }
    }

    /**
     * [block]을 [priority] 우선순위로 실행합니다.
     *
     * 끝난 뒤 오프셋이 앵커에 충분히 가깝고 [decayFunction]이 허락하면 [value]를 그 앵커로 맞춥니다.
     */
    suspend fun dragBy(
        priority: MutatePriority,
        block: AnchoredDragBlock,
    ) {
        try {
            mutatorMutex.mutate(priority, AnchoredDragRunner(this, null, block))
        } finally {
            val closestAnchor = anchors.closestAnchor(offset)
            if (
                closestAnchor != null &&
                abs(offset - anchors.positionOf(closestAnchor)) <= 0.5f &&
                decayFunction(closestAnchor)
            ) {
                setTarget(closestAnchor)
            }
        }
    }

    fun computeTarget(
        offset: Float,
        velocity: Float,
        lastValue: T,
    ): T {
        val lastAnchor = anchors.positionOf(lastValue)
        // An offset exactly on the last anchor, or a lastValue with no anchor (NaN), keeps
        // lastValue.
        val isMoving = lastAnchor != offset
        val onAnimationStart = onAnimationStart()
        return if (isMoving && !lastAnchor.isNaN()) {
            if (lastAnchor < offset) {
                // Fast enough upward, it takes the next anchor whatever the distance. !! throws if
                // findAnchor returns null.
                if (velocity >= onAnimationStart) {
                    anchors.findAnchor(offset, true)!!
                } else {
                    val upper = anchors.findAnchor(offset, true)!!
                    // Slow: with lastAnchor 0, upper 100 and animationSpec(100) = 50, an offset
                    // below 50 stays at lastValue.
                    if (offset < abs(abs(animationSpec(abs(anchors.positionOf(upper) - lastAnchor))) + lastAnchor)) {
                        lastValue
                    } else {
                        upper
                    }
                }
            } else {
                if (velocity <= -onAnimationStart) {
                    /* the velocity is fast enough to change the value */
                    anchors.findAnchor(offset, false)!!
                } else {
                    val lower = anchors.findAnchor(offset, false)!!
                    // With lastAnchor 100, lower 0 and animationSpec(100) = 50, the bound is 50.
                    // Negative offsets are compared by magnitude.
                    val upperBound = abs(lastAnchor - abs(animationSpec(abs(lastAnchor - anchors.positionOf(lower)))))
                    if (
                        if (offset < 0f)
                            abs(offset) < upperBound
                        else
                            offset > upperBound
                    ) {
                        lastValue
                    } else {
                        lower
                    }
                }
            }
        } else {
            lastValue
        }
    }

    /**
     * 주어진 [velocity]로 다음 목표 앵커를 계산해 그곳으로 애니메이트합니다.
     * 목표가 [decayFunction]에 의해 거부되면 현재 [value]로 되돌아갑니다.
     *
     * @param velocity 애니메이션 시작에 사용할 초기 속도
     */
    suspend fun settle(velocity: Float) {
        val previousValue = this.value
        val targetValue = computeTarget(
            offset = requireOffset,
            lastValue = previousValue,
            velocity = velocity,
        )
        // A target rejected by decayFunction animates back to the previous value instead.
        if (decayFunction(targetValue)) {
            animateTo(
                targetValue,
                MutatePriority.Default,
                SettleAnimationBlock(this, velocity, null),
            )
        } else {
            animateTo(
                previousValue,
                MutatePriority.Default,
                SettleAnimationBlock(this, velocity, null),
            )
        }
    }

    /**
     * 현재 오프셋(초기화 전이면 0)에 [delta]를 더한 값을 앵커 범위 안으로 제한해 돌려줍니다.
     */
    fun offsetAfterDelta(delta: Float): Float {
        // Clamped to the lowest and highest anchor positions.
        val newOffset = (if (offset.isNaN()) 0f else offset) + delta
        val minPosition = anchors.minPosition()
        val maxPosition = anchors.anchors.values.maxOrNull()
        return newOffset.coerceIn(minPosition, maxPosition ?: Float.NaN)
    }

    /**
     * 새 [anchors]를 적용합니다.
     *
     * 진행 중인 작업이 없으면 오프셋을 [newTarget] 위치로 옮기고 [value]를 [newTarget]으로 바꾸며,
     * 작업이 진행 중이면 [newTarget]을 대기 목표로 둡니다.
     */
    fun updateAnchors(
        newAnchors: AnchorMap,
        newTarget: T
    ) {
        // Equal anchors are a no-op, and value is left untouched.
        if (anchors != newAnchors) {
            anchors = newAnchors
            val mutex = mutatorMutex.mutex
            // Succeeds only when no drag or animation holds the mutex. Otherwise newTarget is only
            // kept as the pending target.
            if (mutex.tryLock()) {
                try {
                    val newOffset = newAnchors.positionOf(newTarget)
                    // The offset moves only if newTarget has a position, but value is set either
                    // way.
                    if (!newOffset.isNaN()) {
                        offsetAnimator.setOffsetX(newOffset)
                        setAnchorTarget(null)
                    }
                    setTarget(newTarget)
                } finally {
                    mutex.unlock(null)
                }
            } else {
                anchorTarget = newTarget
            }
        }
    }

    fun setAnchorTarget(target: T?) {
        anchorTarget = target
    }

    fun setTarget(target: T) {
        value = target
    }

    private inline fun AnchorMap.computeProgress(
        start: T,
        end: T,
        fraction: Float,
    ): Float {
        val a = positionOf(start)
        val b = positionOf(end)
        // For example, a = 0, b = 100, fraction 25 gives 0.25. With a = 100, b = 0 it gives 0.75.
        return when {
            a.isNaN() || b.isNaN() -> 1f // We have no data to interpolate the progress, return fully objective state
            a.isInfinite() || b.isInfinite() -> 1f // we just can't interpolate between infinities
            a == b -> 1f // same state
            fraction in a..b || fraction in b..a -> {
                // "start" and "end" seem to be sorted - use linear interpolation
                abs((fraction - a) / (b - a))
            }
            else -> {
                // the value seems to be outside the bounds, give a meaningful progress value to the user
                if (a.coerceAtMost(b) == b) {
                    1f - ScheduleActions.coerceIn(fraction, min = b)
                } else {
                    1f - ScheduleActions.coerceIn(fraction, min = a)
                }
            }
        }
    }
}
