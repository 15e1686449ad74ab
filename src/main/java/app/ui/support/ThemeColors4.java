/*
 * Holds two constant color roles set at class load, surfacePair as Primary and containerColor as
 * SecondaryContainer.
 */
package app.ui.support;

public abstract class ThemeColors4 {
    public static final ColorRole surfacePair = ColorRole.Primary;
    public static final ColorRole containerColor;

    static {
        ShapeKind shapeKind = ShapeKind.CornerExtraLarge;
        containerColor = ColorRole.SecondaryContainer;
    }
}
