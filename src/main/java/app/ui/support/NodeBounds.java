/*
 * Pairs a placed node with its Rect bounds, storing both references as given.
 */
package app.ui.support;

import android.graphics.Rect;

public final class NodeBounds {

    public final PlacedNode node;

    public final Rect bounds;

    public NodeBounds(PlacedNode placedNode, Rect rect) {
        this.node = placedNode;
        this.bounds = rect;
    }
}
