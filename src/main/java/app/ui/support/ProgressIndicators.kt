/*
 * Lets Java code draw material3's indeterminate circular indicator by passing plain longs, floats
 * and an int where the Kotlin function takes value classes, and converts them back before the
 * call. circularIndicator wraps the real call in a composable lambda and runs that lambda with the
 * caller's composer, so it has to be called while composing, like any composable. Each parameter
 * comes from the arguments unless its bit in defaults is set.
 */
package app.ui.support

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3's indeterminate CircularProgressIndicator in its compiled form (arguments, then the
 * composer, the change mask and the defaults mask) for Java callers: its colour, width and cap
 * are value classes, so its JVM name is mangled. A set bit in defaults takes the
 * ProgressIndicatorDefaults value for the parameter with that index in
 * CircularProgressIndicator(modifier 0, color 1, strokeWidth 2, trackColor 3, strokeCap 4,
 * gapSize 5); strokeCap comes packed (0 Butt, 1 Round, 2 Square).
 */
object ProgressIndicators {
    /**
     * Colours arrive as the packed 64-bit value of a Color and are rewrapped bit for bit.
     * strokeWidth and gapSize arrive as plain dp numbers, so 4f means 4.dp. A null modifier falls
     * back to Modifier, just as a set bit 0 does, and a strokeCap other than 1 or 2, say 7, draws
     * Butt.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun circularIndicator(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Infix and binds tighter than !=, so this tests one bit. With defaults = 6 (bits 1 and
        // 2), default(1) and default(2) are true: the colour and stroke width come from
        // ProgressIndicatorDefaults, while the modifier, track colour, cap and gap come from the
        // arguments.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> kotlin.Unit = {
            CircularProgressIndicator(
                modifier = if (default(0) || modifier == null) Modifier else modifier,
                color = if (default(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (default(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (default(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                gapSize = if (default(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }
        // A composable lambda is also a function of a Composer and an Int of change flags, which
        // lets this non-composable method run it with the composer it was handed.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
