/*
 * Abstract ManifestElement subtype that only declares the constant defaultMode, 0.
 */
package app.ui.support;

public abstract class ModeDefaults extends ManifestElement {
    public static final int defaultMode = 0;
}
