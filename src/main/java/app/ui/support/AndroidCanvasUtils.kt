/*
 * Holds one shared Android canvas and unwraps a draw scope to the canvas underneath it.
 */
package app.ui.support

import android.graphics.Canvas

val androidCanvas: Canvas = Canvas()

fun DrawScope.toAndroidCanvas(): Canvas {
    // Throws ClassCastException for any DrawScope that is not an AndroidCanvas.
    return (this as AndroidCanvas).canvas
}
