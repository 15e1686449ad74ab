/*
 * Static helper that drops the display list recorded in a RenderNode.
 */
package app.ui.support;

import android.graphics.RenderNode;

public abstract class RenderNodes {
    public static void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
