/*
 * Holds static size and shape constants, which are assigned once when the class loads.
 */
package app.ui.support;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class Dp {
    public static final float Size;
    public static final ShapeKeyTokens shape;
    public static final float maxSize;

    static {
        // Size and maxSize hold the same value, 56.
        float size = (float) 56.0;
        Size = size;
        // The shape is a Material 3 corner token.
        shape = ShapeKeyTokens.CornerLarge;
        maxSize = size;
    }

}
