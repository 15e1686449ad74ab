/*
 * Builds the twelve colours of a ThemeColors set from the theme that the composition provides,
 * then stores the set on that theme object. Later calls that see the same theme object get the
 * stored instance back without rebuilding it.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
public abstract class DefaultSpecs {
    public static final float scale = 2;

    public static ThemeColors getDefaultSpec(Composer composer) {
        ThemeConfig themeConfig = StateHelper.themeKey;
        // consume reads the value provided for StateHelper.themeKey at this point in the
        // composition. The cast requires the passed composer to be a ComposerImpl.
        FrameTiming themeData = (FrameTiming) ((ComposerImpl) composer).consume(themeConfig);
        ThemeColors cached = themeData.cachedColors;
        // The cache lives on the theme object itself, so a new theme object starts with no cached
        // set and is built once on its first call.
        if (cached == null) {
            long transparent = ColorValue.transparent;
            ColorRole primary = ThemeColors2.primary;
            ColorRole onPrimary = ThemeColors2.onPrimary;
            ColorRole onSurface = ThemeColors2.onSurface;
            ColorRole onSecondary2 = ThemeColors2.onSecondary;
            ColorRole onSurfaceVariant = ThemeColors2.onSurfaceVariant;
            ColorRole onSurface2 = ThemeColors2.onSurface;
            ColorRole primary2 = ThemeColors2.primary;
            ColorRole onSurface3 = ThemeColors2.onSurface;
            // Every disabled-state colour is its base role colour with alpha set to 0.38. The set
            // also uses transparent in three slots.
            float disabledAlpha = 0.38f;
            cached = new ThemeColors(
                    StateHelper.colorFor(themeData, onPrimary),
                    transparent,
                    StateHelper.colorFor(themeData, primary),
                    transparent,
                    ColorValue.withAlpha(disabledAlpha, StateHelper.colorFor(themeData, onSurface)),
                    transparent,
                    ColorValue.withAlpha(disabledAlpha, StateHelper.colorFor(themeData, onSurface2)),
                    StateHelper.colorFor(themeData, primary2),
                    StateHelper.colorFor(themeData, onSurfaceVariant),
                    ColorValue.withAlpha(disabledAlpha, StateHelper.colorFor(themeData, onSurface3)),
                    ColorValue.withAlpha(disabledAlpha, StateHelper.colorFor(themeData, onSecondary2)),
                    ColorValue.withAlpha(disabledAlpha, StateHelper.colorFor(themeData, onSurface)));
            themeData.cachedColors = cached;
        }
        return cached;
    }
}
