/*
 * Shared style defaults: a composition local built from a factory, plus filled and outlined border
 * configurations with NaN width and unspecified color.
 */
package app.ui.support;

public abstract class StyleDefaults {
    public static final CompositionLocal DefaultShape;
    public static final BorderConfig DefaultFilled;
    public static final BorderConfig DefaultOutlined;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(19);
        DefaultShape = new CompositionLocal(factory);
        long color = ColorValue.unspecified;
        DefaultFilled = new BorderConfig(true, Float.NaN, color);
        DefaultOutlined = new BorderConfig(false, Float.NaN, color);
    }

    /**
     * Mask bit 1 resets filled to true and bit 2 resets borderWidth to NaN, so mask 3 ignores both
     * passed arguments.
     */
    public static BorderConfig create$default(float borderWidth, int mask, boolean filled) {
        if ((mask & 1) != 0) {
            filled = true;
        }

        if ((mask & 2) != 0) {
            borderWidth = Float.NaN;
        }

        long color = ColorValue.unspecified;
        // When isSameValue matches the width against NaN, a shared default is returned instead of
        // a new object; any other width builds a fresh config.
        return NullChecks.isSameValue(borderWidth, Float.NaN) && (color == color) ? (filled ? DefaultFilled : DefaultOutlined) : new BorderConfig(filled, borderWidth, color);
    }
}
