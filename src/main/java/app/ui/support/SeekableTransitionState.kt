/*
 * Holds the current and target state of a seekable transition together with a snapshot-backed
 * fraction, and drives the observed TransitionHelper from it. seekTo runs a SeekFrame under
 * mutatorMutex, while awaitCompositionState and snapToState suspend until composition resumes
 * pendingContinuation, cancelling if the composed state differs. commitSeekAnimation turns the
 * current seek into a FractionAnimation in fractionAnimation, and awaitSeekFrames keeps awaiting
 * frames until that list and seekAnimation are both empty. Seeking and committing do nothing until
 * a helper is attached through observe, and lastSeekTimeNanos holds Long.MIN_VALUE whenever no
 * frame time is tracked.
 */
package app.ui.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

internal class SeekableTransitionState<S>(
    initialState: S,
) : SeekableBase<S>() {
    val currentState: MutableState<S> = mutableStateOf(initialState)
    val targetState = mutableStateOf(initialState)
    var initialState: S = initialState
    private val seekableTransition = SeekableTransition(this)
    internal var transitionHelper: TransitionHelper? = null
    /**
     * Backed by snapshot state, so reads of fraction during composition are observed.
     */
    private val fractionState = androidx.compose.runtime.mutableFloatStateOf(0f)
    var fraction: Float
        get() = fractionState.floatValue
        set(value) {
            fractionState.floatValue = value
        }
    private val compositionMutex = Mutex()
    private val mutatorMutex = MutatorMutex()
    private val seekRunner = SeekRunner(this)
    var durationMillis: Long = 0L
    internal var seekAnimation: FractionAnimation? = null
    internal var durationScale: Float = 0f
    internal val fractionAnimation = FractionAnimationList()
    internal var pendingContinuation: CancellableContinuation<S?>? = null
    /**
     * Long.MIN_VALUE marks that no earlier frame time is held; awaitSeekFrames then gives the
     * first frame to seekRunner.
     */
    internal var lastSeekTimeNanos: Long = Long.MIN_VALUE
    private val frameCallback = FrameCallback(this)

    override fun currentValue(): S = currentState.value

    override fun targetValue(): S = targetState.value

    internal suspend fun awaitCompositionState() {
        val composedTarget = targetState.value
        // The lock is released only inside the suspend block, after pendingContinuation is stored,
        // so anyone waiting on the lock gets it with the continuation already in place.
        compositionMutex.lock()
        val result = suspendCancellableCoroutine<S?> { c ->
            pendingContinuation = c
            compositionMutex.unlock()
        }
        // A resume value other than the captured target clears the seek timing before cancelling
        // the caller.
        if (result != composedTarget) {
            lastSeekTimeNanos = Long.MIN_VALUE
            throw CancellationException("targetState while waiting for composition")
        }
    }

    override fun notifyValueChanged(value: S) {
        currentState.value = value
    }

    override fun observe(transitionHelper: TransitionHelper) {
        // The same helper may register again; only a different one fails.
        check(this.transitionHelper == null || transitionHelper == this.transitionHelper) {
            "An instance of SeekableTransitionState has been used in different Transitions. Previous instance: " +
                    "${this.transitionHelper}, new instance: $transitionHelper"
        }
        this@SeekableTransitionState.transitionHelper = transitionHelper
    }

    override fun clearObservations() {
        transitionHelper = null
        seekableStateObserver.clear(this)
    }

    internal suspend fun snapToState() {
        val composedTarget = targetState.value
        compositionMutex.lock()
        // When the initial state already equals the composed target there is nothing to wait for,
        // and the lock is released before returning.
        if (composedTarget == initialState) {
            compositionMutex.unlock()
            return
        }
        val result = suspendCancellableCoroutine<S?> { c ->
            pendingContinuation = c
            compositionMutex.unlock()
        }
        if (result != composedTarget) {
            lastSeekTimeNanos = Long.MIN_VALUE
            throw CancellationException(
                "snapTo() was canceled because state was " +
                        "changed to $result instead of $composedTarget",
            )
        }
    }

    internal fun resetSeek() {
        transitionHelper?.reset()
        fractionAnimation.clear()
        // Only an uncommitted seek is forced to its end; fraction 1 maps to the helper's full
        // duration in updateSeekAnimation.
        if (seekAnimation != null) {
            seekAnimation = null
            fraction = 1f
            updateSeekAnimation()
        }
    }

    internal fun commitSeekAnimation() {
        var actualAnimation = transitionHelper ?: return
        var animationToCommit = seekAnimation
        if (animationToCommit == null) {
            // With no pending seek, a new animation is built only if time and distance remain: a
            // positive duration, a fraction other than 1 and differing states.
            if (durationMillis <= 0L ||
                fraction == 1f ||
                currentState.value == targetState.value
            ) {
                return
            }
            val initialFraction = fraction
            animationToCommit =
                FractionAnimation().apply {
                    fraction = initialFraction
                    durationMillis = this@SeekableTransitionState.durationMillis
                    // Takes the remaining share of the duration, e.g. fraction 0.25 with 400 ms
                    // gives round(0.75 * 400) = 300.
                    duration = ((1.0 - initialFraction) * durationMillis.toDouble()).roundToLong()
                    value.setOffset(initialFraction, 0)
                }
        }
        animationToCommit.durationMillis = durationMillis
        fractionAnimation.add(animationToCommit)
        // The animation goes to the helper and seekAnimation is cleared, so a later resetSeek no
        // longer snaps it.
        actualAnimation.addSeekAnimation(animationToCommit)
        seekAnimation = null
    }

    private fun updateSeekAnimation() {
        val actualAnimation = transitionHelper ?: return
        // Maps fraction onto the helper's own duration, e.g. 0.5 of 600 seeks to 300.
        val playTimeMillis = (fraction.toDouble() * actualAnimation.durationMillis).roundToLong()
        actualAnimation.seek(playTimeMillis)
    }

    internal fun advanceSeekAnimation(animation: FractionAnimation, minutes: Long) {
        animation.elapsed += minutes
        // Once elapsed reaches duration the fraction is pinned at 1 and no interpolation runs.
        if (animation.elapsed >= animation.duration) {
            animation.fraction = 1f
            return
        }

        val spanResolver = animation.spanResolver
        // With a spanResolver, the fraction is the first component of its span at the elapsed
        // time, going from value toward 1 with spec, or 0 when spec is null, as velocity, clamped
        // to 0..1.
        if (spanResolver != null) {
            animation.fraction =
                (
                        spanResolver.createSpan(
                            timeMillis = animation.elapsed,
                            initialValue = animation.value,
                            targetValue = ONE_FLOAT_SPEC,
                            initialVelocity = animation.spec ?: ZERO_FLOAT_SPEC,
                        ) as FloatSpec
                        ).get(0).coerceIn(0f, 1f)
            return
        }

        val initialFraction = animation.value.get(0)
        // Otherwise this is a linear blend from the starting fraction to 1: a start of 0.4 with
        // 150 of 300 elapsed gives 0.5 + 0.5 * 0.4 = 0.7.
        val progress = animation.elapsed / animation.duration.toFloat()
        animation.fraction =
            (progress * 1f + (1 - progress) * initialFraction)
    }

    internal suspend fun awaitSeekFrames() {
        if (fractionAnimation.isEmpty() && seekAnimation == null) {
            return
        }
        // A zero duration scale skips animating, so pending seeks snap to their end and the frame
        // time is cleared.
        if (coroutineContext.durationScale == 0f) {
            resetSeek()
            lastSeekTimeNanos = Long.MIN_VALUE
            return
        }
        if (lastSeekTimeNanos == Long.MIN_VALUE) {
            withFrameNanos(seekRunner)
        }
        while (fractionAnimation.isNotEmpty() || seekAnimation != null) {
            awaitSeekFrame()
        }
        lastSeekTimeNanos = Long.MIN_VALUE
    }

    private suspend fun awaitSeekFrame() {
        // The scale is checked again on every frame and stored in durationScale before the frame
        // is awaited.
        val scale = coroutineContext.durationScale
        if (scale <= 0f) {
            resetSeek()
            return
        }
        durationScale = scale
        withFrameNanos(frameCallback)
    }

    internal suspend fun seekTo(fraction: Float, targetState: S) {
        require(fraction in 0f..1f) { "Expecting fraction between 0 and 1. Got $fraction" }
        // Without an observed transition the seek is dropped silently; the previous target is
        // captured first as the SeekFrame's starting state.
        val actualAnimation = transitionHelper ?: return
        val initialState = this@SeekableTransitionState.targetState.value
        mutatorMutex.mutate(
            SeekFrame(
                targetState,
                initialState,
                this,
                actualAnimation,
                fraction
            )
        )
    }

    companion object {
        val ZERO_FLOAT_SPEC = FloatSpec(0.0f)
        val ONE_FLOAT_SPEC = FloatSpec(1.0f)
    }
}
