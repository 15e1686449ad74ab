@file:JvmName("ButtonBridges")

package app.ui.support

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * Java forms of the material3 ButtonDefaults members that the Java screens reach through
 * ComponentDefaults3 (the app's copy of ButtonDefaults). Colors and Dp are value classes, so the
 * library members are mangled or take defaults Java cannot name; each bridge forwards to the library
 * member with one color replaced. Java calls the composable ones as (color, composer, 0).
 */

/** ButtonDefaults.filledTonalButtonColors() with the container color replaced (ComponentDefaults3.paddingFor). */
@Composable
fun filledTonalButtonColors(containerColor: Long): ButtonColors =
    ButtonDefaults.filledTonalButtonColors(containerColor = Color(containerColor.toULong()))

/** ButtonDefaults.textButtonColors() with the content color replaced (ComponentDefaults3.paddingForStart). */
@Composable
fun textButtonColors(contentColor: Long): ButtonColors =
    ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))

/** ButtonDefaults.MinHeight in dp (ComponentDefaults3.ButtonHeight). */
fun buttonMinHeight(): Float = ButtonDefaults.MinHeight.value
