/*
 * Static style tokens for one component: colour roles for the surface container, secondary
 * container and its content, secondary and on-surface-variant text, plus a full corner shape, an
 * 80 container size and the label-medium text style.
 */
package app.ui.support;

public abstract class ThemeTokens2 {
    public static final ColorRole surfaceContainer = ColorRole.SurfaceContainer;
    public static final ColorRole onSecondaryContainer;
    public static final ColorRole secondaryContainer;
    public static final ShapeKind cornerFull;
    public static final ColorRole secondary;
    public static final ColorRole onSurfaceVariant;
    public static final ColorRole onSurfaceVariantAlias;
    public static final float containerSize;
    public static final TextStyleKind labelMediumStyle;

    static {
        float baseUnit = Dimens.baseUnit;
        onSecondaryContainer = ColorRole.OnSecondaryContainer;
        secondaryContainer = ColorRole.SecondaryContainer;
        cornerFull = ShapeKind.CornerFull;
        secondary = ColorRole.Secondary;
        onSurfaceVariant = ColorRole.OnSurfaceVariant;
        // The alias copies the value assigned just above, so it must stay after that assignment in
        // this block; placed before it, the alias would read null.
        onSurfaceVariantAlias = onSurfaceVariant;
        containerSize = 80f;
        labelMediumStyle = TextStyleKind.LabelMedium;
    }
}
