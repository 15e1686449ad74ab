/*
 * Holds selection handle size constants, a semantics key and a helper for packed offsets.
 */
package app.ui.support;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandles {
    public static final float HANDLE_HEIGHT = 25;
    public static final float HANDLE_RADIUS = 25;
    public static final SemanticsPropertyKey SELECTION_HANDLE_INFO = new SemanticsPropertyKey("SelectionHandleInfo", false);

    // Returns the packed offset with its y coordinate reduced by 1.
    public static final long offsetNegativeY(long offset) {
        // The high 32 bits hold x and the low 32 bits hold y, so a y of 10.0 becomes 9.0.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) - 1.0F;
        // Masking y stops sign extension from overwriting x.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
