/*
 * Holds three float radius constants that are set once when the class loads and are never changed
 * afterwards.
 */
package app.ui.support;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerRadiusTokens {
    public static final float ExtraLargeRadius;
    public static final float LargeRadius;
    public static final float DefaultRadius;

    static {
        // The extra large radius is more than twice the large one, 136 against 64.
        ExtraLargeRadius = (float) 136.0;
        ShapeKeyTokens cornerExtraLarge = ShapeKeyTokens.CornerExtraLarge;
        LargeRadius = (float) 64.0;
        ShapeKeyTokens cornerLarge = ShapeKeyTokens.CornerLarge;
        // The default radius equals the large radius, 64.
        DefaultRadius = LargeRadius;
    }
}
