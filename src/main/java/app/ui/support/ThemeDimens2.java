/*
 * Holds fixed size constants and two corner shapes taken from AnimationSpecs, all set once when
 * the class loads.
 */
package app.ui.support;

public abstract class ThemeDimens2 {
    public static final float defaultHeight;
    public static final float defaultWidth;
    public static final float iconSize;
    public static final AbsoluteCorner largeShape;
    public static final float minHeight;
    public static final float minIconSize;
    public static final AbsoluteCorner smallShape;

    static {
        float f = (float) 96;
        defaultWidth = f;
        ShapeKey shapeKey = ShapeKey.CornerExtraLarge;
        smallShape = AnimationSpecs.smallShape;
        largeShape = AnimationSpecs.largeShape;
        // Default and minimum height share 48, and icon size and minimum icon size share 29, so
        // each pair is equal.
        float f2 = (float) 48;
        defaultHeight = f2;
        minHeight = f2;
        float f3 = (float) 29;
        iconSize = f3;
        minIconSize = f3;
    }
}
