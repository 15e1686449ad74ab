package app.ui.support;

/**
 * Holds one constant index, always zero. Being abstract, it cannot be instantiated.
 */
public abstract class ShapeDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Touches the enum so that it is initialized together with this class.
        ShapeKind ShapeCornerExtraLarge = ShapeKind.CornerExtraLarge;
    }
}
