package app.ui.support;

/**
 * Abstract holder for shared layout constants read statically by callers.
 */
public abstract class LayoutDefaults {
    /**
     * Spacing between items.
     */
    public static final float itemSpacing = 4;
}
