/*
 * Animator and transition listener that moves movingView between a saved translation and the
 * terminal translation. It also keeps movingView's on-screen position as a tag on viewInHierarchy.
 * The constructor takes over any position already tagged and clears the tag. The transition-start
 * callback records that position and the current translation, and the done callback restores it.
 * End, cancel and resume snap the view to the terminal values. After a cancel, the suspend
 * callback leaves the position tag in place.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public final class ViewTranslationListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public float pausedX;
    public boolean transitionCanceled;
    public final float terminalX;
    public final View viewInHierarchy;
    public int[] transitionPosition;
    public float pausedY;
    public final View movingView;
    public final float terminalY;

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // When the animation ends while running forward, the view jumps to the terminal values.
        // When it ends in reverse, the translation is left unchanged.
        if (!z) {
            View view = this.movingView;
            view.setTranslationX(this.terminalX);
            view.setTranslationY(this.terminalY);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    public ViewTranslationListener(View view, View view2, float f, float f2) {
        this.movingView = view;
        this.viewInHierarchy = view2;
        this.terminalX = f;
        this.terminalY = f2;
        // A position left by an earlier listener on the same view is reused and its tag cleared,
        // so it is not read twice.
        int[] iArr = (int[]) view2.getTag(R.id.transition_position);
        this.transitionPosition = iArr;
        if (iArr != null) {
            view2.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public final void onTransitionStart() {
        // The position array is allocated only when none was inherited. Recording the old
        // translation before jumping to the terminal values lets onTransitionDone put it back.
        if (this.transitionPosition == null) {
            this.transitionPosition = new int[2];
        }
        View view = this.movingView;
        view.getLocationOnScreen(this.transitionPosition);
        this.viewInHierarchy.setTag(R.id.transition_position, this.transitionPosition);
        this.pausedX = view.getTranslationX();
        this.pausedY = view.getTranslationY();
        view.setTranslationX(this.terminalX);
        view.setTranslationY(this.terminalY);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        onTransitionSuspend(transition);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        // Marking the transition canceled keeps a later suspend from clearing the position tag.
        this.transitionCanceled = true;
        View view = this.movingView;
        view.setTranslationX(this.terminalX);
        view.setTranslationY(this.terminalY);
    }

    @Override
    public final void onTransitionSuspend(Transition transition) {
        // The tag is cleared only when nothing marked the transition canceled. onTransitionCancel
        // also arrives here.
        if (!this.transitionCanceled) {
            this.viewInHierarchy.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public final void onTransitionDone() {
        // The view returns to the translation recorded in onTransitionStart; before that call the
        // saved values are 0.
        View view = this.movingView;
        view.setTranslationX(this.pausedX);
        view.setTranslationY(this.pausedY);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The canceled mark keeps the position tag on viewInHierarchy through a later suspend or
        // cancel, and the view is snapped to the terminal values.
        this.transitionCanceled = true;
        View view = this.movingView;
        view.setTranslationX(this.terminalX);
        view.setTranslationY(this.terminalY);
    }
}
