/*
 * Computes the lowest and highest offsets reachable from an anchor by walking its dependent
 * anchors recursively and adding each dependent's margin to the running offset. A helper widget
 * ends a branch, and crossing a widget from one of its anchors to the other shifts the offset by
 * the widget's resolved offset.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ChainOffsetCalculator {
    public LayoutWidgetState head;
    public ArrayList items;

    public static long minOffset(AnchorNode anchor, long offset) {
        LayoutWidgetState h = anchor.owner;
        if (h instanceof HelperWidgetState) {
            return offset;
        }
        long minOffset = offset;
        int count = anchor.dependents.size();
        for (int i = 0; i < count; i++) {
            CompletionListener dep = (CompletionListener) anchor.dependents.get(i);
            // Anchors of the same widget are skipped here; they are reached only through the
            // end-to-start step below.
            if ((dep instanceof AnchorNode) && ((AnchorNode) dep).owner != h) {
                AnchorNode dependent = (AnchorNode) dep;
                minOffset = Math.min(minOffset, minOffset(dependent, dependent.margin + offset));
            }
        }
        // From the end anchor the walk steps back across the widget: offset 100, resolved offset
        // 40 and start margin 8 give selfOffset 60 and a result no higher than 52.
        if (anchor == h.endAnchor) {
            long selfOffset = offset - h.getResolvedOffset();
            minOffset = Math.min(minOffset, minOffset(h.startAnchor, selfOffset));
            return Math.min(minOffset, selfOffset - h.startAnchor.margin);
        }
        return minOffset;
    }

    public static long maxOffset(AnchorNode anchor, long offset) {
        LayoutWidgetState h = anchor.owner;
        if (h instanceof HelperWidgetState) {
            return offset;
        }
        long maxOffset = offset;
        int count = anchor.dependents.size();
        for (int i = 0; i < count; i++) {
            CompletionListener dep = (CompletionListener) anchor.dependents.get(i);
            if ((dep instanceof AnchorNode) && ((AnchorNode) dep).owner != h) {
                AnchorNode dependent = (AnchorNode) dep;
                maxOffset = Math.max(maxOffset, maxOffset(dependent, dependent.margin + offset));
            }
        }
        // Mirrors the end-anchor step in minOffset, moving forward by the resolved offset instead.
        if (anchor == h.startAnchor) {
            long selfOffset = h.getResolvedOffset() + offset;
            maxOffset = Math.max(maxOffset, maxOffset(h.endAnchor, selfOffset));
            return Math.max(maxOffset, selfOffset - h.endAnchor.margin);
        }
        return maxOffset;
    }
}
