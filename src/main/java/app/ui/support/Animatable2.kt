/*
 * Drives a float toward zero one frame at a time, using the monotonic frame clock taken from the
 * coroutine context and reporting each step through updateValue. Only one run is expected at a
 * time, and the fields act as shared per-run state that is reset on exit.
 */
package app.ui.support

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable2(swipeAnimation: SwipeAnimation) {
    val spanResolver: SpanResolver = swipeAnimation.get(ColorSchemePairs.primaryPair)

    var target: DpSize = ZERO_VALUE
    var isRunning = false
    var value: Float = 0f
    var lastFrameTimeNanos = Long.MIN_VALUE

    suspend fun animateToZero(
        updateValue: (Float) -> Unit,
        consumeVelocity: () -> Unit
    ) {
        if (isRunning) {
            Assertions.fail("animateToZero called while previous animation is running")
        }

        // With no DurationScale in the context, frames run at normal speed (1f); a scale of 0
        // makes the loop below stop after a single frame.
        val durationScale =
            coroutineContext[DurationScale]?.scaleFactor
                ?: 1f

        try {
            isRunning = true
            // Keep running frames until the remaining value is close enough to zero.
            while (!(abs(value) < VELOCITY_THRESHOLD)) {
                // The loop ends only when |value| drops under 0.01 or the scale is 0, so progress
                // depends on each frame step shrinking value.
                getMonotonicFrameClock().withFrameNanos(AnimateToZeroFrame(this, durationScale, updateValue))

                consumeVelocity()

                // With animations disabled a single frame is enough.
                if (durationScale == 0f) {
                    break
                }
            }

            // A remainder below the threshold, such as 0.004, still gets one separate snap frame
            // rather than being left behind.
            if (abs(value) != 0f) {
                // Snap whatever is left to zero in one final frame.
                getMonotonicFrameClock().withFrameNanos(SnapToZeroFrame(this, updateValue))
                consumeVelocity()
            }
        } finally {
            // These resets run even on cancellation or failure, so a later call starts with the
            // Long.MIN_VALUE sentinel and isRunning cleared.
            lastFrameTimeNanos = Long.MIN_VALUE
            target = ZERO_VALUE
            isRunning = false
        }
    }

    private suspend fun getMonotonicFrameClock() =
        monotonicFrameClockOf(coroutineContext)

    companion object {
        val ZERO_VALUE: DpSize = DpSize(0f)
        private const val VELOCITY_THRESHOLD = 0.01f
    }
}
