/*
 * Works out the anchor a swipe should settle on. A pending anchor held in the swipe state always
 * wins. Otherwise a numeric offset is compared with the current anchor's position, and the anchors
 * are searched for the closest one on the side where the offset lies.
 */
package app.ui.support;

public final class AnchorTargetProvider extends LambdaBase implements Provider2 {
    final SwipeState2 swipeState;

    public AnchorTargetProvider(SwipeState2 swipeState) {
        super(0);
        this.swipeState = swipeState;
    }

    @Override
    public final Object invoke() {
        SwipeState2 state = this.swipeState;
        Object pendingAnchor = ((SnapshotValueHolder) state.pendingAnchor).getValue();
        if (pendingAnchor != null) {
            return pendingAnchor;
        }
        float offset = state.readOffset();
        // A NaN offset can't be compared with any position, so the current anchor is used.
        if (Float.isNaN(offset)) {
            pendingAnchor = ((SnapshotValueHolder) this.swipeState.currentAnchor).getValue();
        } else {
            Object anchor = ((SnapshotValueHolder) this.swipeState.currentAnchor).getValue();
            MapDraggableAnchors anchors = this.swipeState.getAnchors();
            float anchorPos = anchors.positionOf(anchor);
            // Falls back to the current anchor when no closer one lies in the drag direction.
            if (anchorPos == offset || Float.isNaN(anchorPos)) {
                pendingAnchor = anchor;
            } else if (anchorPos < offset) {
                pendingAnchor = anchors.closestAnchorDirected(offset, true);
                if (pendingAnchor == null) {
                    pendingAnchor = anchor;
                }
            } else {
                pendingAnchor = anchors.closestAnchorDirected(offset, false);
                if (pendingAnchor == null) {
                    pendingAnchor = anchor;
                }
            }
        }
        return pendingAnchor;
    }
}
