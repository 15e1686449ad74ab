/*
 * Two packed colour constants, both computed once from Color.Unspecified when the object loads,
 * which Java reads as static fields through @JvmField.
 */
package app.ui.support

import androidx.compose.ui.graphics.Color

/**
 * Colours RunningProcessScreens passes as packed longs: the Playing mark's tint and the message
 * card's text. The code gives neither a colour of its own, so both are Color.Unspecified (the icon
 * keeps its drawable's colours; the text takes the current content colour).
 */
object ColorConstants {
    @JvmField
    val ICON_TINT: Long = Color.Unspecified.value.toLong()

    @JvmField
    val TEXT_COLOR: Long = Color.Unspecified.value.toLong()
}
