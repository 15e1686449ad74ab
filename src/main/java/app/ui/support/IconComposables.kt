@file:JvmName("IconComposables")

package app.ui.support

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * material3 Icon as the screens written in Java call it: Icon(icon, contentDescription, modifier,
 * tint, composer, changed, defaults). Icon takes the Color value class, so its JVM name is mangled;
 * these take the tint as a packed long and forward. The parameters and their defaults are Icon's
 * own, in its order, so the callers' change and defaults masks mean the same here.
 */

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

/** Icon for a painter, under the name some screens call it by. */
@Composable
fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = Icon(painter, contentDescription, modifier, tint)

/** Icon for a painter, under the lower-case name some screens call it by. */
@Composable
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = Icon(painter, contentDescription, modifier, tint)
