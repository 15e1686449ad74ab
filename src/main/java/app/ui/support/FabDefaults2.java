/*
 * Static constants for floating action buttons: padding, icon sizes, button size and resting and
 * pressed shapes, all assigned once in the static initializer.
 */
package app.ui.support;

public abstract class FabDefaults2 {
    public static final AbsoluteCorner FabShape;
    public static final AbsoluteCorner FabShapePressed;
    public static final float FabIconSize;
    public static final float FabIconSizeSmall;
    public static final float FabSize;
    public static final float FabPadding;
    public static final float FabPaddingSmall;

    static {
        FabPadding = 24;
        FabPaddingSmall = 24;
        FabIconSize = 15;
        FabIconSizeSmall = 15;
        FabSize = 56;
        ShapeKind extraLarge = ShapeKind.CornerExtraLarge;
        // Both shapes are taken from AnimationSpecs, so changing those constants changes the
        // button outline here too.
        FabShape = AnimationSpecs.SHAPE_PRIMARY;
        FabShapePressed = AnimationSpecs.SHAPE_SECONDARY;
    }
}
