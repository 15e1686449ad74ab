/*
 * Shape and spacing constants fixed once at class initialization. The two corner shapes come from
 * AnimationSpecs and the spacings are plain floats.
 */
package app.ui.support;

public abstract class ShapeDefaults2 {
    public static final AbsoluteCorner fullWidthShape;
    public static final AbsoluteCorner fullHeightShape;
    public static final float defaultPadding;
    public static final float smallSpacing;
    public static final float defaultSpacing;
    public static final float largeSpacing;

    static {
        ShapeKind extraLargeCorner = ShapeKind.CornerExtraLarge;
        fullWidthShape = AnimationSpecs.cornerFullWidth;
        fullHeightShape = AnimationSpecs.cornerFullHeight;
        defaultPadding = (float) 12;
        smallSpacing = (float) 10;
        defaultSpacing = (float) 13;
        // largeSpacing takes the value of defaultSpacing, so both equal 13.
        largeSpacing = defaultSpacing;
    }
}
