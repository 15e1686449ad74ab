/*
 * Exposes one shared MultiFunction2 built with the argument 13.
 */
package app.ui.support;

public final class ComposerFactory {
    public static final MultiFunction2 defaults = new MultiFunction2(13);
}
