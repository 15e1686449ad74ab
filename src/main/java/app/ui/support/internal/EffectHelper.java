/*
 * Converts dp to pixels with the system's display density, so callers need no Context.
 */
package app.ui.support.internal;

import android.content.res.Resources;

/**
 * Size helper of the danmu lane view (LaneView's gap setters).
 */
public final class EffectHelper {

    private EffectHelper() {
    }

    /**
     * Turns a size given in dp into whole pixels of the device's display, rounded to the nearest
     * pixel (5 dp at density 2.75 gives 14 px). The lane view measures and places its items in
     * pixels, so its gaps are kept in pixels too. Only the value is passed, so the system's display
     * density is used.
     */
    public static int normalize(int dp) {
        // 0 dp gives 0 px and a negative dp gives negative px; Math.round of the float product
        // returns an int.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
