/*
 * Reads one colour at a time from a material3 ColorScheme and returns its packed bits as a Long.
 * The functions keep no state and can be called in any order, and @file:JvmName lets Java call
 * them as static methods of ColorSchemeBridges.
 */
@file:JvmName("ColorSchemeBridges")

package app.ui.support

import androidx.compose.material3.ColorScheme

/*
 * Java forms of the material3 ColorScheme colour getters. ColorScheme's colours are Color, a value
 * class, so their getters are mangled (getPrimary-0d7_KjU) and Java cannot call them; these return
 * the packed colour as a long, the form the Java screens pass on (LayoutModifiers.background, ...).
 * The screens read the scheme consumed from LocalColorScheme (cast there to FrameTiming / ThemeColors).
 */

fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
