package app.ui.support

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Grows the dots to 1.8 times their size, waits for the delay, then animates them back to their size.
 */
class DotsAnimationLambda(
    private val dots: DotsState,
    private val dotsSize: Float,
    private val animationDuration: Int,
    private val animationDelay: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // For example, a dotsSize of 10 grows to 18.
        dots.scale.animateTo((dotsSize * 1.8).toFloat(), tween(animationDuration))
        // Each animateTo suspends until it finishes, so grow, pause and shrink run in order.
        delay(animationDelay)
        dots.scale.animateTo(dotsSize, tween(animationDuration))
    }
}
