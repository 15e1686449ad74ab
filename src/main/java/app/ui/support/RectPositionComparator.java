/*
 * Orders accessibility nodes by their screen bounds: top edge first, then left edge, then bottom,
 * then right, with the horizontal comparisons reversed when rtl is set.
 */
package app.ui.support;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    /**
     * Scratch rectangles overwritten on every compare, so one instance must not serve two sorts
     * running at once.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean rtl;
    public final PolicyKind policyKind;

    public RectPositionComparator(boolean z, PolicyKind jn) {
        this.rtl = z;
        this.policyKind = jn;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        this.policyKind.getClass();
        NodeInfoHolder first = (NodeInfoHolder) obj;
        Rect rect = this.firstBounds;
        first.getBoundsInScreen(rect);
        NodeInfoHolder second = (NodeInfoHolder) obj2;
        Rect rect2 = this.secondBounds;
        second.getBoundsInScreen(rect2);
        int top = rect.top;
        int top2 = rect2.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        int left = rect.left;
        int left2 = rect2.left;
        if (left < left2) {
            // In RTL, with equal tops and lefts of 10 and 50, this returns 1, so the node further
            // right sorts first.
            return this.rtl ? 1 : -1;
        }
        if (left > left2) {
            return this.rtl ? -1 : 1;
        }
        int bottom = rect.bottom;
        int bottom2 = rect2.bottom;
        if (bottom < bottom2) {
            return -1;
        }
        if (bottom > bottom2) {
            return 1;
        }
        int right = rect.right;
        int right2 = rect2.right;
        if (right < right2) {
            return this.rtl ? 1 : -1;
        }
        if (right > right2) {
            return this.rtl ? -1 : 1;
        }
        // Zero only when all four edges match.
        return 0;
    }
}
