/*
 * Republishes SpacingTokens.DEFAULT_SPACING as a constant under this holder class.
 */
package app.ui.support;

public abstract class SpacingDefaults {
    public static final float DEFAULT_SPACING = SpacingTokens.DEFAULT_SPACING;
}
