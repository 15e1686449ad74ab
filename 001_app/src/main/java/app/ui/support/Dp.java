package app.ui.support;

public abstract class Dp {
    public static final float Size;
    public static final ShapeKind shape;
    public static final float maxSize;

    static {
        // Size and maxSize hold the same value, 56.
        float size = (float) 56.0;
        Size = size;
        shape = ShapeKind.CornerLarge;
        maxSize = size;
    }

}
