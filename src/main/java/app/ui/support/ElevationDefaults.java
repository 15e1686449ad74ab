/*
 * Holds a default corner radius of 16 and builds a shadow colour by applying an alpha of 0.32 to
 * the content colour read from the current composition.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
public abstract class ElevationDefaults {

    public static final float DefaultCornerRadius;

    static {
        // Reading the companion makes sure the dimension class is initialised first.
        DimensionCompanion companion = Dimensions.Companion;
        DefaultCornerRadius = 16;
    }

    public static long resolveShadowColor(Composer $composer) {
        float alpha = 0.32f;
        return TimeConstants.withAlpha(alpha, ((ColorValue) ((ComposerImpl) $composer).consume(ContentColorResolver.LocalContentColor)).getValue());
    }
}
