@file:JvmName("ComposeBridges")

package app.ui.support

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Java forms of Compose members that take or return value classes (Dp, Color), whose JVM names are
 * mangled so Java cannot call them. Each forwards to the library member unchanged.
 */

/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight). */
fun imageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

/** ImageVector.Builder.addPath(pathData, fill = fill), the other path attributes at their defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

/** SolidColor(Color(color)) for a packed color. */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/** CornerSize(size.dp): a corner of a fixed size in dp (CornerSize(Dp) is mangled for Java). */
fun dpCornerSize(size: Float): CornerSize = CornerSize(size.dp)
