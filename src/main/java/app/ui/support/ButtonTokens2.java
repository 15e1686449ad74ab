/*
 * Holds fixed token values as public static finals: the colour, shape and typography fields point
 * at Material 3 key-token enum constants, while the three float fields hold plain numbers.
 * Everything is assigned once in the static block below.
 */
package app.ui.support;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Static design tokens with no instances (material3's SnackbarTokens). Every field is fixed at
 * class load.
 */
public abstract class ButtonTokens2 {
    public static final TypographyKeyTokens bodyMediumType;
    public static final float containerElevation;
    public static final ShapeKeyTokens cornerExtraSmallShape;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColorAlias;
    public static final ColorSchemeKeyTokens inversePrimaryColor;
    public static final ColorSchemeKeyTokens inverseSurfaceColor;
    public static final TypographyKeyTokens labelLargeType;
    public static final float maxHeight;
    public static final float minTouchTarget;

    static {
        inversePrimaryColor = ColorSchemeKeyTokens.InversePrimary;
        labelLargeType = TypographyKeyTokens.LabelLarge;
        inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface;
        // material3 ElevationTokens.Level3 (6 dp); its Dp getter is name-mangled, so Java reads the value.
        containerElevation = (float) 6.0;
        cornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall;
        inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
        // This reads inverseOnSurfaceColor, so it must stay after the assignment on the line
        // above. A qualified read of a static final before it is assigned compiles but yields
        // null.
        inverseOnSurfaceColorAlias = ButtonTokens2.inverseOnSurfaceColor;
        bodyMediumType = TypographyKeyTokens.BodyMedium;
        minTouchTarget = (float) 48.0;
        maxHeight = (float) 68.0;
    }
}
