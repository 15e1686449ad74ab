/*
 * Holds two float size constants that are fixed once, when the class loads, in its static
 * initializer.
 */
package app.ui.support;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class DefaultDimens2 {
    public static final float defaultSize;
    public static final float secondarySize;

    static {
        ColorSchemeKeyTokens color = ColorSchemeKeyTokens.Error;
        ShapeKeyTokens shapeKind = ShapeKeyTokens.CornerExtraLarge;
        // This must stay before the copy below, because secondarySize reads defaultSize.
        defaultSize = (float) 24.0;
        // Both sizes are 24, so changing defaultSize also moves secondarySize.
        secondarySize = defaultSize;
    }
}
