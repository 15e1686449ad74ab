/*
 * Computes a surface color during composition: with positive elevation and a specified content
 * color it blends in a faint overlay, otherwise it returns the color unchanged.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TonalElevation {

    public static final TonalElevation INSTANCE = new TonalElevation();

    public final long tonalColor(long color, float elevation, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1687113661);
        ThemeColors colors = (ThemeColors) composerImpl.consume(ContentColorResolver.LocalContentColor);
        // Each branch opens and closes its own keyed group, and the outer group closes before
        // returning, so the composer sees balanced groups on either path.
        if (Float.compare(elevation, 0) <= 0 || colors.isUnspecified()) {
            composerImpl.startReplaceableGroup(1169156439);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(1169017931);
            ThemeConfig themeConfig = ThemeConfigHolder.CONFIG;
            // Overlay the content color with an alpha that grows logarithmically with elevation
            color = UiHelpers.mixColors(ColorMath.withAlpha(((4.5f * ((float) Math.log(elevation + 1.0f))) + 2.0f) / 100.0f, ContentColorResolver.resolveColor2(color, composerImpl)), color);
            composerImpl.endReplaceableGroup();
        }
        composerImpl.endReplaceableGroup();
        return color;
    }
}
