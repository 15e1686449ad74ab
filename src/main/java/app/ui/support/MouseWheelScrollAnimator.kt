/*
 * Drives a smoothed mouse-wheel scroll through shared refs. On each pass it compares the pending
 * target with the animated value. A blocked or small remainder is dispatched at once; otherwise it
 * steps by the threshold and animates the rest linearly. The step block, the animation callback
 * and delayedScroll can re-arm the continue flag, and the loop stops after a pass that leaves it
 * false.
 */
package app.ui.support

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

private suspend fun MouseWheelScrollHandler.animateSmoothMouseWheelScroll(
    scope: DecayAnimation,
    pendingScrollDeltaRef: FloatRef,
    animatableFloat: ObjectRef<AnimationState2>,
    scrollDelta: ObjectRef<ScrollDeltaState>,
    smoothThreshold: Float,
    smoothingFactor: Float,
    dispatchScrollEvent: DurationProvider,
) {
    // A ref so that ScrollStepBlock can set it from inside the animation; starting true guarantees
    // one pass.
    val shouldContinueScrolling = BooleanRef()
    shouldContinueScrolling.element = true
    while (shouldContinueScrolling.element) {
        // Cleared first, so a pass that nothing re-arms is the last.
        shouldContinueScrolling.element = false
        // Distance still to go, for example pending 120 minus animated 40 gives 80.
        val currentScrollDelta =
            pendingScrollDeltaRef.element - (animatableFloat.element.valueState.value as Number).toFloat()

        // Blocked or below the threshold: dispatch the remaining delta at once
        if (scrollDelta.element.isBlocked || abs(currentScrollDelta) < smoothThreshold) {
            this.applyScrollStep(scope, currentScrollDelta)
            // After the direct dispatch, delayedScroll gets a fixed 50 ms and its result decides
            // whether another pass runs.
            shouldContinueScrolling.element = delayedScroll(
                dispatchMouseWheelScroll = dispatchScrollEvent,
                elementRef = animatableFloat,
                scrollDelta = scrollDelta,
                delta = pendingScrollDeltaRef,
                scrollTime = 50L
            )
            continue
        }

        // Step by the threshold towards the target, then animate the rest
        val scrollAmount = sign(currentScrollDelta) * smoothThreshold
        // With 80 to go and threshold 10, scrollAmount is 10, the animated value moves from 40 to
        // 50, and 70 is left to animate.
        this.applyScrollStep(scope = scope, deltaAmount = scrollAmount)
        val steppedState = animatableFloat.element
        animatableFloat.element = steppedState.copy(
            value = (steppedState.valueState.value as Number).toFloat() + scrollAmount
        )

        // Duration in ms is the remaining distance over smoothingFactor: 70 with a factor of 2
        // gives 35, and the next line caps it at 100.
        val scrollTime =
            ((abs(pendingScrollDeltaRef.element - (animatableFloat.element.valueState.value as Number).toFloat())) / smoothingFactor).roundToInt()

        val finalScrollTime = if (scrollTime > 100) 100 else scrollTime

        val currentVerticalScroll = animatableFloat.element
        val targetValue = pendingScrollDeltaRef.element
        val scrollStepBlock = ScrollStepBlock(
            this,
            scrollDelta,
            pendingScrollDeltaRef,
            dispatchScrollEvent,
            shouldContinueScrolling
        )
        val lastAnimatedValue = FloatRef()
        lastAnimatedValue.element = (currentVerticalScroll.valueState.value as Number).toFloat()
        // Suspends while animating; the callback receives lastAnimatedValue and the step block,
        // which can set shouldContinueScrolling.
        currentVerticalScroll.animateToFloat(
            targetValue,
            xSpec = createSpec(
                duration = finalScrollTime,
                delay = 0,
                easing = linear
            ),
            cancelOnUserInput = true,
            callback = MouseWheelScrollLambda(lastAnimatedValue, this, scope, scrollStepBlock)
        )

        if (shouldContinueScrolling.element) {
            continue
        }

        // Waits 50 ms less the animation time, for example 15 ms after a 35 ms animation.
        shouldContinueScrolling.element = this.delayedScroll(
            dispatchMouseWheelScroll = dispatchScrollEvent,
            elementRef = animatableFloat,
            scrollDelta = scrollDelta,
            delta = pendingScrollDeltaRef,
            scrollTime = 50L - finalScrollTime
        )
    }
}
