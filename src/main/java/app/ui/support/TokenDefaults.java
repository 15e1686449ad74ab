package app.ui.support;

/** Defaults used in Material. */
public abstract class TokenDefaults {

    /** Default color role. */
    public static final ColorRole colorRole = ColorRole.SurfaceContainer;

    /** Default elevation. */
    public static final float defaultElevation = ElevationTokens.Level2;

    /** Default shape. */
    public static final ShapeKind defaultShape = ShapeKind.CornerExtraSmall;
}
