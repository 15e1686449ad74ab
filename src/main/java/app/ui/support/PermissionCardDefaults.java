/*
 * Static style defaults for a permission card: a maximum dialog height of 360, the Surface
 * container color and level-0 elevation, all set once in the static initializer.
 */
package app.ui.support;

public abstract class PermissionCardDefaults {
    public static final float maxDialogHeight;
    public static final ColorRole containerColor;
    public static final float elevation;

    static {
        ColorRole colorRoleError = ColorRole.Error;
        ShapeKind shapeKind = ShapeKind.CornerExtraLarge;
        maxDialogHeight = (float) 360.0;
        TextStyleKind textStyleKindBodyMedium = TextStyleKind.BodyMedium;
        float f = ElevationTokens.level0;
        containerColor = ColorRole.Surface;
        elevation = ElevationTokens.level0;
    }
}
