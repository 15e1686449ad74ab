/*
 * An immutable holder that ties a layout node to an int depth, its viewport bounds in the window,
 * and its coordinates.
 */
package app.ui.support;

public final class ScrollCaptureCandidate {
    public final NodeCoordinates coordinates;
    public final int depth;
    public final LayoutNode4 node;
    public final BoundsRect viewportBoundsInWindow;

    public ScrollCaptureCandidate(LayoutNode4 node, int depth, BoundsRect viewportBoundsInWindow, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // The fields are listed in the same order as the constructor parameters.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
