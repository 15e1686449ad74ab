/*
 * Static helper that forwards a hotspot point to View.drawableHotspotChanged.
 */
package app.ui.support;

import android.view.View;

public abstract class DrawableHotspotUtils {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }

}
