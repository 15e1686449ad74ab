/*
 * Holds a shared default ContentLambda built once from the color palette singleton.
 */
package app.ui.support;

public abstract class DefaultsHolder4 {
    public static final ContentLambda DEFAULT;

    static {
        ColorPalette colorPalette = ColorPalette.INSTANCE;
        DEFAULT = new ContentLambda(-274074976, colorPalette, false);
    }
}
