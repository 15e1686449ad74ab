@file:JvmName("OverlaySurface")

package app.ui.support

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * material3 Surface as LoadingOverlay calls it. Surface takes the Color and Dp value classes, so its
 * JVM name is mangled and Java cannot call it; this takes packed long colors and plain dp floats and
 * forwards.
 *
 * The call passes the composer, the change mask and a defaults mask after the arguments, as compiled
 * code does. A set bit in the defaults mask means "use the default" for the parameter with that index
 * in Surface: modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4, shadowElevation 5,
 * border 6 (the call does not pass border; its bit is always set). content is the composable lambda
 * the caller remembered (a ComposableLambda).
 */
fun show(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    val body: @Composable () -> kotlin.Unit = {
        val surfaceColor = if (default(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (default(0) || modifier == null) Modifier else modifier,
            shape = if (default(1) || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (default(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (default(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (default(5)) 0.dp else shadowElevation.dp,
            border = null,
            content = content as @Composable () -> kotlin.Unit,
        )
    }
    (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
}
