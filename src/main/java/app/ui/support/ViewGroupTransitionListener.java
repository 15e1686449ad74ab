/*
 * Switches layout suppression on a container as a transition runs: pausing suppresses layout,
 * while resuming, starting or ending lifts it.
 */
package app.ui.support;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class ViewGroupTransitionListener extends TransitionCallbacks {
    public boolean transitionCompleted;
    public final ViewGroup container;

    public ViewGroupTransitionListener(ViewGroup viewGroup) {
        this.transitionCompleted = false;
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionResume() {
        ShortcutStubs.setSuppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // onTransitionStart sets transitionCompleted, so after a start this callback leaves
        // suppression as it is. In either case the listener then passes itself to
        // transition.OooOooO.
        if (!this.transitionCompleted) {
            ShortcutStubs.setSuppressLayout(this.container, false);
        }

        transition.OooOooO(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        ShortcutStubs.setSuppressLayout(this.container, false);
        this.transitionCompleted = true;
    }

    @Override
    public final void onTransitionPause() {
        ShortcutStubs.setSuppressLayout(this.container, true);
    }
}
