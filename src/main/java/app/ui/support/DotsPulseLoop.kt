/*
 * Runs one pulse of a dot by growing the animatable to 1.8 times dotsSize, holding for
 * animationDelay milliseconds, then shrinking it back; a size of 10 peaks at 18.
 */
package app.ui.support

import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun DotsStates.runDotsPulse(
    dotsSize: Float,
    animationDuration: Int,
    animationDelay: Long
) {
    animatable.animateTo(
        targetValue = (dotsSize * 1.8).toFloat(),
        animationSpec = tween(durationMillis = animationDuration)
    )
    delay(animationDelay)
    animatable.animateTo(
        targetValue = dotsSize,
        animationSpec = tween(durationMillis = animationDuration)
    )
}
