/*
 * Transition listener that, when the watched transition starts, uses the shared TransitionImpl to
 * add the exiting views as targets of the exiting transition and the entering views as targets of
 * the entering transition. Either side is skipped when its transition is null. When the transition
 * ends, the listener passes itself to that transition's OooOooO.
 */
package app.ui.support;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionSetListener extends TransitionListenerBase {
    public final TransitionImpl transitionImpl;
    public final Object exitingTransition;
    /**
     * The view lists are stored by reference, so views added to them before the start are targeted
     * too.
     */
    public final ArrayList exitingViews;
    public final Object enteringTransition;
    public final ArrayList enteringViews;

    public TransitionSetListener(
            TransitionImpl transitionImpl,
            Object exitingTransition,
            ArrayList exitingViews,
            Object enteringTransition,
            ArrayList enteringViews) {
        this.transitionImpl = transitionImpl;
        this.exitingTransition = exitingTransition;
        this.exitingViews = exitingViews;
        this.enteringTransition = enteringTransition;
        this.enteringViews = enteringViews;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        if (this.exitingTransition != null) {
            this.transitionImpl.addTargets(this.exitingTransition, this.exitingViews, null);
        }
        if (this.enteringTransition != null) {
            this.transitionImpl.addTargets(this.enteringTransition, this.enteringViews, null);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.OooOooO(this);
    }
}
