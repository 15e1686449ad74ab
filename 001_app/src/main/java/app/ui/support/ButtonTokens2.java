package app.ui.support;

/**
 * Static design tokens with no instances. Every field is fixed at class load.
 */
public abstract class ButtonTokens2 {
    public static final TextStyleKind bodyMediumType;
    public static final float containerElevation;
    public static final ShapeKind cornerExtraSmallShape;
    public static final ColorRole inverseOnSurfaceColor;
    public static final ColorRole inverseOnSurfaceColorAlias;
    public static final ColorRole inversePrimaryColor;
    public static final ColorRole inverseSurfaceColor;
    public static final TextStyleKind labelLargeType;
    public static final float maxHeight;
    public static final float minTouchTarget;

    static {
        inversePrimaryColor = ColorRole.InversePrimary;
        labelLargeType = TextStyleKind.LabelLarge;
        inverseSurfaceColor = ColorRole.InverseSurface;
        containerElevation = ElevationLevels.level;
        cornerExtraSmallShape = ShapeKind.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        // Reads the field assigned three lines above. Moving this line earlier would leave the
        // alias null.
        inverseOnSurfaceColorAlias = ButtonTokens2.inverseOnSurfaceColor;
        bodyMediumType = TextStyleKind.BodyMedium;
        minTouchTarget = (float) 48.0;
        maxHeight = (float) 68.0;
    }
}
