package app.ui.support;

public abstract class CornerRadiusTokens {
    public static final float ExtraLargeRadius;
    public static final float LargeRadius;
    public static final float DefaultRadius;

    static {
        ExtraLargeRadius = (float) 136.0;
        ShapeToken cornerExtraLarge = ShapeToken.CornerExtraLarge;
        LargeRadius = (float) 64.0;
        ShapeToken cornerLarge = ShapeToken.CornerLarge;
        // The default radius equals the large radius, 64.
        DefaultRadius = LargeRadius;
    }
}
