/*
 * Supplies the show-side animation callbacks for an ExtendedFloatingActionButton, on top of
 * CallbackHolder and a shared NodeHost that records the running animator. shouldShow decides from
 * the button's visibility and state whether a show should run. onAnimationStart cancels any
 * animator already recorded on the host, records the new one, makes the button visible and sets
 * its state to 2. onAnimationEnd clears the record and resets the state to 0, and onShowStart sets
 * the final visible, opaque, full-scale look.
 */
package app.ui.support;


import app.ui.support.core.NodeHost;
import android.animation.Animator;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabShowAnimator extends CallbackHolder {
    public final ExtendedFloatingActionButton fab;

    public FabShowAnimator(ExtendedFloatingActionButton extendedFloatingActionButton, NodeHost nodeHost) {
        super(extendedFloatingActionButton, nodeHost);
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final int getShowMotionSpecRes() {
        // Material's show motion spec resource drives the show animation.
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final boolean shouldShow() {
        int i = ExtendedFloatingActionButton.o00O0O;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // If the button is not visible (0 is View.VISIBLE), it shows only when the state is 2; if
        // it is visible, it shows unless the state is 1. For example, hidden with state 0 gives
        // false, and visible with state 0 gives true.
        return extendedFloatingActionButton.getVisibility() != 0 ? extendedFloatingActionButton.OoooOOO == 2 : extendedFloatingActionButton.OoooOOO != 1;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        NodeHost nodeHost = this.host;
        Animator animator2 = (Animator) nodeHost.target;
        // The earlier animator is cancelled before it is replaced, so the host tracks only one
        // animator at a time.
        if (animator2 != null) {
            animator2.cancel();
        }
        nodeHost.target = animator;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.OoooOOO = 2;
    }

    @Override
    public final void onAnimationEnd() {
        this.host.target = null;
        this.fab.OoooOOO = 0;
    }

    @Override
    public final void onShowStart() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.setAlpha(1.0f);
        extendedFloatingActionButton.setScaleY(1.0f);
        extendedFloatingActionButton.setScaleX(1.0f);
    }
}
