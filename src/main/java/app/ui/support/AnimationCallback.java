/*
 * One animator listener class whose behaviour is chosen by the kind code, with target and extra
 * cast differently for each kind. Kind 0 acts on a drawer and its navigation view when the
 * animation ends. Kind 1 sets a circular reveal overlay drawable on start and clears it on end.
 * Kind 2 tracks running animators in a transition's set. Kind 3 forwards start, end and cancel to
 * a view listener. Any other kind finishes an insets animation on end.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.navigation.NavigationView;

public final class AnimationCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimationCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 2 and stores the transition in extra and the scene root in target.
     */
    public AnimationCallback(Transition transition, SceneRoot sceneRoot) {
        this.kind = 2;
        this.extra = transition;
        this.target = sceneRoot;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 3:
                ((ViewListener) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Each case casts target and extra to the types its kind expects, so pairing a kind with
        // the wrong objects fails with ClassCastException here.
        switch (this.kind) {
            case 0:
                ((DrawerLayout) this.target).OooO0O0((NavigationView) this.extra, false);
                ((DrawerLayout) this.target).setScrimColor(-1728053248);
                return;
            case 1:
                ((CircularRevealView) this.target).setCircularRevealOverlayDrawable(null);
                return;
            case 2:
                ((SceneRoot) this.target).remove(animation);
                ((Transition) this.extra).OooOoo0.remove(animation);
                return;
            case 3:
                View view = (View) this.extra;
                ((ViewListener) this.target).onEnd(view);
                return;
            default:
                InterpolatorCompat windowInsetsAnimationCompat = (InterpolatorCompat) this.target;
                // The fraction is set to 1 before dispatch, so the end callbacks see the finished
                // state.
                windowInsetsAnimationCompat.impl.setFraction(1.0f);
                InsetsAnimationUtils.dispatchEndRecursive((View) this.extra, windowInsetsAnimationCompat);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ((CircularRevealView) this.target).setCircularRevealOverlayDrawable((Drawable) this.extra);
                return;
            case 2:
                ((Transition) this.extra).OooOoo0.add(animator);
                return;
            case 3:
                ((ViewListener) this.target).onStart((View) this.extra);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
