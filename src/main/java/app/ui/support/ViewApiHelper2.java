/*
 * Static wrappers that each forward to a single Android framework call for shortcut builders,
 * window insets or render nodes, so callers never touch those classes directly.
 */
package app.ui.support;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class ViewApiHelper2 {

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] array) {
        builder.setPersons(array);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * Marks the shortcut as not long-lived; there is no way to set it to true through this helper.
     */
    public static void disableLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static RenderNode createOverscrollRenderNode() {
        // The node is named for the edge-effect overscroll drawing it backs.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // The node is anchored at the origin, so it spans width by height from the top-left
        // corner.
        renderNode.setPosition(0, 0, width, height);
    }

}
