/*
 * Packed-long forms of Compose Color constants plus conversions, all computed once when the object
 * loads and read by Java as static fields or static methods. Each method rebuilds a Color from the
 * long's bits with toULong, runs the Color member, and returns the packed bits or the member's
 * result, so no Color object is kept between calls.
 */
package app.ui.support

import androidx.compose.ui.graphics.Color

/**
 * Java form of androidx.compose.ui.graphics.Color for code that holds colors as packed longs.
 * Color is a value class, so its companion constants and members have mangled JVM names; these
 * forward to them. Several names are the same member under the name each caller uses.
 */
object ColorValue {
    /**
     * value is a ULong, and toLong keeps all 64 bits, so toULong in the methods below gets the
     * same colour back.
     */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val unspecified: Long = UNSPECIFIED

    @JvmField
    val Unspecified: Long = UNSPECIFIED

    /** The default color of a color parameter left out (TextStyle.copy, RippleConfiguration): Color.Unspecified. */
    @JvmField
    val DEFAULT: Long = UNSPECIFIED

    /**
     * Color's Compose stability flag: 0, stable. Read only where R8 kept the class-init read (in the
     * hashCode of classes holding a color); the value is never used. The names below are the same.
     */
    @JvmField
    val STABLE: Int = 0

    @JvmField
    val stable: Int = STABLE

    @JvmField
    val hashSeed: Int = STABLE

    @JvmField
    val HASH_BASE: Int = STABLE

    @JvmField
    val initMarker: Int = STABLE

    @JvmField
    val SENTINEL: Int = STABLE

    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val TRANSPARENT: Long = transparent

    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val Black: Long = black

    @JvmField
    val BLACK: Long = black

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun applyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** Color.toString, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun format(color: Long): String = describe(color)

    @JvmStatic
    fun toStringValue(color: Long): String = describe(color)

    @JvmStatic
    fun toColorString(color: Long): String = describe(color)

    @JvmStatic
    fun toDebugString(color: Long): String = describe(color)

    /** The boxed Color that Kotlin code (a List<Color>, a State<Color>) holds for this value. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed value of a boxed Color read from a State or a CompositionLocal. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()
}
