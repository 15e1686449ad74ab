/*
 * Value holder that pairs window bounds with a density. Two instances are equal when both fields
 * compare equal, and hashCode mixes the same two fields so equal objects hash alike.
 */
package app.ui.support

import android.graphics.Rect

class WindowMetrics(
    val bounds: WindowBounds,
    val density: Float
) {
    /**
     * Wraps a raw Rect in WindowBounds, so callers holding platform rectangles can build metrics
     * directly.
     */
    constructor(rect: Rect, f: Float) : this(
        WindowBounds(rect),
        f
    )

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Comparing runtime classes rejects null and any other type before the cast below.
            javaClass != other?.javaClass -> return false
            else -> {
                val windowMetrics = other as WindowMetrics
                when {
                    bounds != windowMetrics.bounds -> return false
                    density != windowMetrics.density -> return false
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
