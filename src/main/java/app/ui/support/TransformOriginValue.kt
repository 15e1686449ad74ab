/*
 * Lets Java code compare and print TransformOrigin values that it holds as raw longs, by
 * rebuilding each value from its two float halves.
 */
package app.ui.support

import androidx.compose.ui.graphics.TransformOrigin

/**
 * Java form of androidx.compose.ui.graphics.TransformOrigin for code that holds it as its packed
 * long (pivotFractionX in the high 32 bits, pivotFractionY in the low 32, as float bits). It is a
 * value class, so its equals/toString have mangled JVM names; these forward to them.
 */
object TransformOriginValue {
    /**
     * For example, 0x3F0000003F000000 holds the float bits of 0.5 in both halves, so it gives the
     * centre origin (0.5, 0.5).
     */
    private fun unpack(packed: Long): TransformOrigin =
        TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** TransformOrigin equality of two packed values. */
    @JvmStatic
    fun isSamePacked(a: Long, b: Long): Boolean = unpack(a) == unpack(b)

    /** TransformOrigin.toString of a packed value. */
    @JvmStatic
    fun packedToString(packed: Long): String = unpack(packed).toString()
}
