/*
 * Animator listener with two behaviours chosen by constructor: mode 0 swaps visibility between two
 * views around a fade, and mode 1 tracks a FabHelper's animation state. The other and target
 * fields hold different types per mode and are cast in each callback.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object other;
    public final Object target;
    public final boolean show;

    public ViewVisibilityListener(boolean show, View view, View overlap) {
        this.mode = 0;
        this.show = show;
        this.other = view;
        this.target = overlap;
    }

    public ViewVisibilityListener(FabHelper bottomawarefabhelper, boolean show, AnimationOwner owner) {
        this.mode = 1;
        this.show = show;
        this.other = owner;
        this.target = bottomawarefabhelper;
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Hiding: at the end, the other view becomes INVISIBLE and target returns to full
                // alpha and VISIBLE.
                if (!this.show) {
                    ((View) this.other).setVisibility(4);
                    View view = (View) this.target;
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                }
                return;
            default:
                FabHelper bottomawarefabhelper = (FabHelper) this.target;
                // Resets state to 0 and drops the animator stored at start; onHidden runs whatever
                // show was, and is skipped when owner is null.
                bottomawarefabhelper.state = 0;
                bottomawarefabhelper.currentAnimator = null;
                AnimationOwner owner = (AnimationOwner) this.other;
                if (owner != null) {
                    ((FabCallback) owner.callback).onHidden();
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // Showing: at the start, the other view becomes VISIBLE and target goes
                // transparent and INVISIBLE, reversing the end step.
                if (this.show) {
                    ((View) this.other).setVisibility(0);
                    View view = (View) this.target;
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                }
                return;
            default:
                FabHelper bottomawarefabhelper = (FabHelper) this.target;
                boolean show = this.show;
                // Reports show to the tracker, then sets state 2 and keeps the animator until
                // onAnimationEnd clears it.
                bottomawarefabhelper.stateTracker.update(0, show);
                bottomawarefabhelper.state = 2;
                bottomawarefabhelper.currentAnimator = animator;
                return;
        }
    }
}
