/*
 * Ripple node that, on detach, drops its child reference, disposes the RippleView mapped to it,
 * removes that mapping in both directions and adds the view to the container's unusedViews list.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class SnapshotOverlayNode extends RippleNodeBase {
    public RippleContainer parent;
    public RippleView child;

    @Override
    public final void detachFromParent() {
        RippleContainer container = parent;
        // Without a parent, detach does nothing.
        if (container != null) {
            child = null;
            ComposeUtilsKt.traceIfEnabled(this);
            ValueSerializer viewMap = container.viewMap;
            RippleView view = (RippleView) ((LinkedHashMap) viewMap.nodeToView).get(this);
            // If no view is mapped to this node, the maps and unusedViews stay unchanged.
            if (view != null) {
                view.dispose();
                LinkedHashMap linkedHashMap = (LinkedHashMap) viewMap.nodeToView;
                RippleView mappedView = (RippleView) linkedHashMap.get(this);
                if (mappedView != null)
                    ((LinkedHashMap) viewMap.viewToNode).remove(mappedView);
                linkedHashMap.remove(this);
                container.unusedViews.add(view);
            }
        }
    }

    public SnapshotOverlayNode(ComposeOptions options, boolean enabled, float size, TimeSource timeSource, Provider2 provider) {
        super(options, enabled, size, timeSource, provider);
    }
}
