/*
 * Reacts to a scroll observation by comparing each axis's current value with the value stored on
 * the scope last time. If either axis moved, it refreshes screen bounds on both cached focus node
 * infos and invalidates the owner's view. It then records the axis ranges for the scrolled node
 * and reports a subtree change. In every case it ends by storing the current values as the
 * baseline for the next call.
 */
package app.ui.support;

public final class ScrollSyncAction extends LambdaBase implements Provider2 {
    final ScrollObservationScope $scrollObservationScope;
    final AccessibilityOwner this$0;

    public ScrollSyncAction(ScrollObservationScope scrollObservationScope, AccessibilityOwner accessibilityOwner) {
        super(0);
        this.$scrollObservationScope = scrollObservationScope;
        this.this$0 = accessibilityOwner;
    }

    @Override
    public final Object invoke() {
        ScrollObservationScope scope = this.$scrollObservationScope;
        AxisRange scrollAxisRange = scope.horizontalScrollAxisRange;
        AxisRange scrollAxisRange2 = scope.verticalScrollAxisRange;
        Float f = scope.oldXValue;
        Float f2 = scope.oldYValue;
        // A delta is 0 when the axis or its previous value is missing; e.g. old 10 and current 25
        // give 15. On the first call the old values are null, so nothing is reported and only the
        // baseline is set below.
        float floatValue = (scrollAxisRange == null || f == null) ? 0.0f : ((Number) ((Provider2) scrollAxisRange.value).invoke()).floatValue() - f.floatValue();
        float floatValue2 = (scrollAxisRange2 == null || f2 == null) ? 0.0f : ((Number) ((Provider2) scrollAxisRange2.value).invoke()).floatValue() - f2.floatValue();
        if (floatValue != 0.0f || floatValue2 != 0.0f) {
            int virtualViewId = this.this$0.toVirtualViewId(this.$scrollObservationScope.semanticsNodeId);
            NodeBounds focusedNode = (NodeBounds) this.this$0.currentSemanticsNodes().lookup(this.this$0.useLazyMessages);
            if (focusedNode != null) {
                AccessibilityOwner owner = this.this$0;
                // An IllegalStateException from computing or setting the bounds is swallowed, so
                // one node's failure does not stop the remaining updates.
                try {
                    NodeInfo nodeInfo = owner.focusedNodeInfo;
                    if (nodeInfo != null) {
                        nodeInfo.setBoundsInScreen(owner.boundsInScreen(focusedNode));
                    }
                } catch (IllegalStateException unused) {
                    // Ignored: the bounds could not be updated.
                }
            }
            NodeBounds accessibilityFocusedNode = (NodeBounds) this.this$0.currentSemanticsNodes().lookup(this.this$0.accessibilityFocusedNodeId);
            if (accessibilityFocusedNode != null) {
                AccessibilityOwner owner = this.this$0;
                try {
                    NodeInfo nodeInfo = owner.accessibilityFocusedNodeInfo;
                    if (nodeInfo != null) {
                        nodeInfo.setBoundsInScreen(owner.boundsInScreen(accessibilityFocusedNode));
                    }
                } catch (IllegalStateException unused) {
                    // Ignored: the bounds could not be updated.
                }
            }
            this.this$0.view.invalidate();
            NodeBounds nodeBounds = (NodeBounds) this.this$0.currentSemanticsNodes().lookup(virtualViewId);
            if (nodeBounds != null) {
                LayoutNode4 layoutNode4 = nodeBounds.semanticsNode;
                if (layoutNode4 != null) {
                    UiNode layoutNode = layoutNode4.layoutNode;
                    // Ranges are recorded and the subtree reported only if the scrolled node still
                    // maps to a semantics node that has a layout node.
                    if (layoutNode != null) {
                        AccessibilityOwner accessibilityOwner = this.this$0;
                        if (scrollAxisRange != null) {
                            accessibilityOwner.xScrollTracker.set(virtualViewId, scrollAxisRange);
                        }
                        if (scrollAxisRange2 != null) {
                            accessibilityOwner.yScrollTracker.set(virtualViewId, scrollAxisRange2);
                        }
                        accessibilityOwner.notifySubtreeStateChanged(layoutNode);
                    }
                }
            }
        }
        // Runs on every call, even with zero deltas, so the next delta is measured from this
        // call's values. The value provider is invoked again here rather than reusing the earlier
        // read.
        if (scrollAxisRange != null) {
            this.$scrollObservationScope.oldXValue = (Float) ((Provider2) scrollAxisRange.value).invoke();
        }
        if (scrollAxisRange2 != null) {
            this.$scrollObservationScope.oldYValue = (Float) ((Provider2) scrollAxisRange2.value).invoke();
        }
        return Unit.INSTANCE;
    }
}
