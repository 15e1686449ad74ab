/*
 * Constants for the appearance of a disabled control, all assigned in the static block. Every
 * opacity is 0.38f. The container, icon, label and input colours use the OnSurface role, while the
 * trailing and outline colours use OnSurfaceVariant.
 */
package app.ui.support;

public abstract class DisabledColorTokens {
    public static final ColorRole disabledContainerColor;
    public static final float disabledIconOpacity;
    public static final ColorRole disabledIconColor;
    public static final float disabledLabelOpacity;
    public static final ColorRole disabledLabelColor;
    public static final ColorRole disabledInputColor;
    public static final float disabledOpacity;

    static {
        ColorRole colorRole = ColorRole.Error;
        float f = ElevationTokens.Level0;
        ShapeKind shapeKind = ShapeKind.CornerExtraLarge;
        ColorRole colorRole2 = ColorRole.OnSurface;
        disabledOpacity = 0.38f;
        disabledContainerColor = colorRole2;
        disabledIconOpacity = 0.38f;
        disabledIconColor = colorRole2;
        disabledLabelOpacity = 0.38f;
        ColorRole colorRole3 = ColorRole.OnSurfaceVariant;
        disabledLabelColor = colorRole2;
        disabledInputColor = colorRole2;
        TextStyleKind textStyleKind = TextStyleKind.BodyMedium;
        disabledTrailingColor = colorRole3;
        disabledOutlineColor = colorRole3;
    }
    public static final ColorRole disabledTrailingColor;
    public static final ColorRole disabledOutlineColor;
}
