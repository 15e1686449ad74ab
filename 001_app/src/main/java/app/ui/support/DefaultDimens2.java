package app.ui.support;

public abstract class DefaultDimens2 {
    public static final float defaultSize;
    public static final float secondarySize;

    static {
        ColorRole color = ColorRole.Error;
        float f = DimenTokens.baseValue;
        ShapeKind shapeKind = ShapeKind.CornerExtraLarge;
        defaultSize = (float) 24.0;
        // Both sizes are 24, so changing defaultSize also moves secondarySize.
        secondarySize = defaultSize;
    }
}
