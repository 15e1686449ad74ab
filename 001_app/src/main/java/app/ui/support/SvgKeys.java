package app.ui.support;

public abstract class SvgKeys {
    /**
     * The style-related key names as one set.
     */
    public static final AnimationOwner styleKeys = AnimationOwner.of("ch", "size", "w", "style", "fFamily", "data");
    /**
     * Shapes are kept in a separate key set.
     */
    public static final AnimationOwner shapeKeys = AnimationOwner.of("shapes");
}
