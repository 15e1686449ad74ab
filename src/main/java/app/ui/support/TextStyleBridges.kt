@file:JvmName("TextStyleBridges")

package app.ui.support

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/*
 * TextStyle.copy with one field replaced, for Java callers (copy's JVM name is mangled, so Java
 * cannot call it; the R8 form was copy$default with a mask naming the replaced field).
 */

/** The style with its font weight replaced. */
fun withFontWeight(style: TextStyle, fontWeight: FontWeight): TextStyle = style.copy(fontWeight = fontWeight)

/** The style with its font size replaced (sp). */
fun withFontSize(style: TextStyle, fontSizeSp: Float): TextStyle = style.copy(fontSize = fontSizeSp.sp)
