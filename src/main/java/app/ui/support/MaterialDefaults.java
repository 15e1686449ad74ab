/*
 * Holds fixed default styling values: an error color role, small label text, a fully rounded
 * shape, an icon size of 16 and padding of 6. The small shape reuses the default shape.
 */
package app.ui.support;

public abstract class MaterialDefaults {

    public static final ColorRole DEFAULT_SCHEME = ColorRole.Error;
    public static final TextStyleKind DEFAULT_LABEL_STYLE = TextStyleKind.LabelSmall;
    public static final ShapeKind DEFAULT_SHAPE = ShapeKind.CornerFull;

    public static final float DEFAULT_ICON_SIZE = (float) 16.0;
    public static final ShapeKind SMALL_SHAPE = DEFAULT_SHAPE;
    public static final float SMALL_PADDING = (float) 6.0;
}
