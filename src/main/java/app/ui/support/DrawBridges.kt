/*
 * Top-level functions, gathered under one Java class name, that let Java code draw on a DrawScope
 * with a colour held as a raw long.
 */
@file:JvmName("DrawBridges")

package app.ui.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * DrawScope calls for Java callers (DrawScope.drawRect's JVM name is mangled).
 */

/** DrawScope.drawRect(color) over the whole draw area, all other arguments defaulted; color is a packed Compose colour. */
fun drawRect(scope: DrawScope, color: Long) {
    // toULong keeps the long's bits, so Color gets back exactly the packed colour the caller
    // holds.
    scope.drawRect(Color(color.toULong()))
}

/** DrawScope.drawPath(path, color, style = style), alpha/colorFilter/blendMode defaulted; color is a packed Compose colour. */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) {
    // The style decides whether the path is filled or stroked.
    scope.drawPath(path, Color(color.toULong()), style = style)
}
