/*
 * Gives Java measure policies the bounds of a packed Constraints value. Each getter wraps the long
 * back into Constraints and reads one property. copy returns a Constraints whose bounds not kept
 * by the mask are replaced.
 */
package app.ui.support

import androidx.compose.ui.unit.Constraints

/**
 * Java form of the Constraints members that measure policies written in Java read. Constraints is
 * a value class over a packed long, so its members have mangled JVM names; these take the packed
 * long and forward to them.
 */
object UnitConverter {
    @JvmStatic
    fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * True when maxWidth is not Constraints.Infinity; the height check below works the same way on
     * maxHeight.
     */
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    /**
     * Constraints.copy as the compiled callers pass it: a set bit in defaults (1 minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight) keeps that bound of the original.
     */
    @JvmStatic
    @JvmName("copy")
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints {
        // Example: defaults 5 (bits 1 and 4) keeps the input's minWidth and minHeight and takes
        // maxWidth and maxHeight from the arguments. The minWidth and minHeight arguments are then
        // not read.
        val c = Constraints(constraints)
        return c.copy(
            minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}
