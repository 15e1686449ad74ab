package app.ui.support;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;


public abstract class ColorTokens {
    public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    /**
     * Static fields initialise in source order, so baseElevation must stay above the fields that
     * copy it. Only onSecondaryElevation uses Level1. ElevationTokens keeps its Dp values in
     * private fields (mangled getters), so Java holds them as the dp numbers: Level0 = 0, Level1 = 1.
     */
    public static final float baseElevation = (float) 0.0;

    static {
        ShapeKeyTokens shapeKind = ShapeKeyTokens.CornerExtraLarge;
    }

    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceIconColor = ColorSchemeKeyTokens.OnSurface;
    public static final float onSurfaceElevation = baseElevation;
    public static final ColorSchemeKeyTokens onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;

    static {
        TypographyKeyTokens textStyleKind = TypographyKeyTokens.BodyMedium;
    }

    public static final float sheetElevation = onSurfaceElevation;
    public static final float onSecondaryElevation = (float) 1.0;
}
