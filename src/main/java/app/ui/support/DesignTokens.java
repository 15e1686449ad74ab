/*
 * Holds color-scheme roles and opacity constants for a styled component; disabledContentAlpha,
 * disabledAlpha and focusAlpha are independent literals.
 */
package app.ui.support;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class DesignTokens {
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    /** The elevations are in dp: ElevationTokens.Level0 = 0 and Level1 = 1 (Java cannot read those Dp fields). */
    public static final float primaryAlpha = (float) 0.0;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Aliases chain here: onSurfaceAlpha, disabledContainerAlpha and pressedAlpha all take
     * primaryAlpha's 0.0, so changing primaryAlpha changes all three; each refers only to fields
     * initialised above it.
     */
    public static final float onSurfaceAlpha = primaryAlpha;
    public static final float disabledContentAlpha = 0.38f;
    public static final ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
    public static final float disabledContainerAlpha = onSurfaceAlpha;
    public static final float disabledAlpha = 0.1f;
    public static final ColorSchemeKeyTokens surfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float focusAlpha = (float) 1.0;
    public static final float pressedAlpha = disabledContainerAlpha;
}
