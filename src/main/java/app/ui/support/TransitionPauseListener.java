/*
 * Keeps a view's layer and transition alpha consistent around a transition. onTransitionStart
 * saves the current transition alpha in a view tag, and onTransitionDone clears it. Animation
 * start may switch the view to a hardware layer; animation end undoes that change, and both end
 * and cancel reset transition alpha to 1.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public final class TransitionPauseListener extends AnimatorListenerAdapter implements TransitionCallbacks {

    /**
     * Records whether onAnimationStart set the layer, so that animation end resets only a layer
     * this listener changed.
     */
    public boolean layerChanged = false;
    public final View view;

    public TransitionPauseListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlphaAccess.setTransitionAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Layer type 0 means no layer; a hardware layer (type 2) is added only to views that have
        // overlapping rendering and no layer yet.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onTransitionDone() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart() {
        View view = this.view;
        // Visibility 0 is VISIBLE; views that are invisible or gone store 0 as their alpha.
        float transitionAlpha = view.getVisibility() == 0 ? ViewAlphaAccess.IMPL.getTransitionAlpha(view) : 0.0f;
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(transitionAlpha));
    }

    public void onAnimationEnd(Animator animator, boolean z) {
        boolean z2 = this.layerChanged;
        View view = this.view;
        if (z2) {
            view.setLayerType(0, null);
        }
        if (!z) {
            ViewAlphaAccess.setTransitionAlpha(view, 1.0f);
            ViewAlphaAccess.IMPL.getClass();
        }
    }
}
