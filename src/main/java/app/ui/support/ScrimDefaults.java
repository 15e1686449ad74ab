/*
 * Holds the alpha channel of a fixed ARGB colour constant as the scrim opacity.
 */
package app.ui.support;

import android.graphics.Color;

public abstract class ScrimDefaults {

    public static final int ScrimAlpha = Color.alpha(0x99000000);
}
