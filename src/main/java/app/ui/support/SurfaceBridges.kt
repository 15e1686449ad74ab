@file:JvmName("SurfaceBridges")

package app.ui.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.Unit

/*
 * Java form of the material3 Surface (its library name is mangled: Color and Dp are value classes).
 * Same parameter order and defaults as the library, so the callers' $changed/$default masks hold;
 * colors are packed longs, elevations plain dp floats.
 */

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = androidx.compose.material3.Surface(
    modifier = modifier,
    shape = shape,
    color = Color(color.toULong()),
    contentColor = Color(contentColor.toULong()),
    tonalElevation = tonalElevation.dp,
    shadowElevation = shadowElevation.dp,
    border = border,
    content = content
)
