package app.ui.support

import androidx.compose.ui.unit.Dp

/**
 * Java form of androidx.compose.ui.unit.Dp for code that holds sizes as plain floats. Dp is a value
 * class, so its equals/toString have mangled JVM names; these forward to them.
 */
object DpValue {
    /** Dp equality of two raw dp values. */
    @JvmStatic
    fun isSame(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp.toString of a raw dp value ("16.0.dp", or "Dp.Unspecified"). */
    @JvmStatic
    fun dpToString(value: Float): String = Dp(value).toString()

    /** The boxed Dp that Kotlin code (an Animatable<Dp>, a State<Dp>) holds for a raw dp value. */
    @JvmStatic
    fun box(value: Float): Any = Dp(value)
}
