/*
 * Lets Java code draw an accompanist swipe-refresh indicator. drawIndicator takes plain floats and
 * packed color longs and turns them into Dp and Color. It uses the defaults mask to choose between
 * the library's defaults and the full argument list, then runs the call inside a composable lambda
 * on the composer it was given.
 */
@file:Suppress("DEPRECATION")

package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * accompanist's SwipeRefreshIndicator in its compiled form (arguments, then the composer, two change
 * masks and the defaults mask), for the Java indicator lambdas of ComposableLambdaFactory: the real
 * function takes Dp and Color, so its JVM name is mangled and Java cannot call it. A set bit in
 * defaults means "use the library's default" for the parameter with that index in
 * SwipeRefreshIndicator(state 0, refreshTriggerDistance 1, modifier 2, fade 3, scale 4,
 * arrowEnabled 5, backgroundColor 6, contentColor 7, shape 8, refreshingOffset 9,
 * largeIndication 10, elevation 11). The callers give state, distance, scale, arrowEnabled and
 * contentColor and leave the others to the library (mask 3916); any other mask passes every value.
 */
object SwipeIndicators {
    /**
     * 0xF4C sets bits 2, 3, 6 and 8 to 11, which are modifier, fade, backgroundColor, shape,
     * refreshingOffset, largeIndication and elevation.
     */
    private const val LIBRARY_DEFAULTS = 0xF4C

    @JvmStatic
    fun drawIndicator(
        state: SwipeRefreshState,
        refreshTriggerDistance: Float,
        modifier: Modifier?,
        fade: Boolean,
        scale: Boolean,
        arrowEnabled: Boolean,
        backgroundColor: Long,
        contentColor: Long,
        shape: Shape?,
        refreshingOffset: Float,
        largeIndication: Boolean,
        elevation: Float,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Wrapping the call in a composable lambda lets it run on the composer handed in from
        // Java.
        val body: @Composable () -> kotlin.Unit = {
            if (defaults and LIBRARY_DEFAULTS == LIBRARY_DEFAULTS) {
                // This branch is taken when every bit of LIBRARY_DEFAULTS is set, and extra bits
                // such as defaults 0xFFF still choose it. Only five arguments go through, so the
                // rest take the library's defaults.
                SwipeRefreshIndicator(
                    state,
                    refreshTriggerDistance.dp,
                    scale = scale,
                    arrowEnabled = arrowEnabled,
                    contentColor = Color(contentColor.toULong()),
                )
            } else {
                // A mask missing any of those bits passes all twelve values. A null modifier
                // becomes the empty Modifier, and a null shape throws IllegalArgumentException
                // from requireNotNull.
                SwipeRefreshIndicator(
                    state,
                    refreshTriggerDistance.dp,
                    modifier ?: Modifier,
                    fade,
                    scale,
                    arrowEnabled,
                    Color(backgroundColor.toULong()),
                    Color(contentColor.toULong()),
                    requireNotNull(shape) { "shape" },
                    refreshingOffset.dp,
                    largeIndication,
                    elevation.dp,
                )
            }
        }
        // A composable lambda with no parameters is invoked with a composer and a changed mask;
        // passing 0 gives no change information from this caller.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
