package app.ui.support;


import androidx.compose.material3.tokens.ElevationTokens;
public abstract class ColorTokens {
    public static final ColorRole secondaryContainerColor = ColorRole.SecondaryContainer;
    /**
     * Static fields initialise in source order, so baseElevation must stay above the fields that
     * copy it. Only onSecondaryElevation uses Level1.
     */
    public static final float baseElevation = ElevationTokens.Level0;

    static {
        ShapeKind shapeKind = ShapeKind.CornerExtraLarge;
    }

    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final ColorRole onSurfaceIconColor = ColorRole.OnSurface;
    public static final float onSurfaceElevation = baseElevation;
    public static final ColorRole onSecondaryContainerColor = ColorRole.OnSecondaryContainer;

    static {
        TextStyleKind textStyleKind = TextStyleKind.BodyMedium;
    }

    public static final float sheetElevation = onSurfaceElevation;
    public static final float onSecondaryElevation = ElevationTokens.Level1;
}
