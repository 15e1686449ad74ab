/*
 * Pre-draw listener with two jobs chosen by mode. Mode 0 calls OooOo0(0) on a CoordinatorLayout.
 * Any other mode finishes a pending view transition for a GhostView. Both paths return true, so
 * the draw goes ahead.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final ViewGroup container;
    public final int mode;

    public PreDrawAction(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.container = viewGroup;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                ((CoordinatorLayout) this.container).OooOo0(0);
                return true;
            default:
                // Any nonzero mode requires the container to be a GhostView, or this cast throws.
                GhostView ghostView = (GhostView) this.container;
                ghostView.postInvalidateOnAnimation();
                ViewGroup viewGroup = ghostView.originalParent;
                // The transition ends only when both the original parent and the ghost parent are
                // set.
                if (viewGroup != null) {
                    View view = ghostView.ghostParent;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        ghostView.originalParent.postInvalidateOnAnimation();
                        // Clearing both references makes later pre-draw passes skip this block and
                        // only invalidate.
                        ghostView.originalParent = null;
                        ghostView.ghostParent = null;
                        break;
                    }
                }
                break;
        }
        return true;
    }
}
