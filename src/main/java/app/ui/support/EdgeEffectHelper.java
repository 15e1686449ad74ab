/*
 * Forwards a pull on an edge effect to its own onPull call.
 */
package app.ui.support;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {

    public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
