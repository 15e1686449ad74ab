/*
 * Wraps an animation so that a ViewGroup's view transition ends only after drawing stops asking
 * for frames. Each getTransformation call marks a redraw as pending. The posted run reposts itself
 * while that flag keeps being set, then calls endViewTransition once the animation has finished or
 * no frame was drawn since the previous pass. After the wrapped animation ends, getTransformation
 * returns true until the transition is done, so the view is still drawn in between.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View view;

    public boolean redrawPending = true;
    public boolean finished;
    public boolean transitionDone;

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.redrawPending = true;
        if (this.finished) {
            return !this.transitionDone;
        }
        if (!super.getTransformation(j, transformation)) {
            this.finished = true;
            // The finished flag gates this branch, so onAnimationEnd is called at most once.
            ViewTransitionHelper.onAnimationEnd(this.parent, this);
        }
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.redrawPending = true;
        if (this.finished) {
            return !this.transitionDone;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.finished = true;
            ViewTransitionHelper.onAnimationEnd(this.parent, this);
        }
        return true;
    }

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parent = viewGroup;
        this.view = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.finished || !this.redrawPending) {
            this.parent.endViewTransition(this.view);
            this.transitionDone = true;
            return;
        }
        // Clearing the flag before reposting means the next pass ends the transition unless a
        // frame was drawn in the meantime.
        this.redrawPending = false;
        this.parent.post(this);
    }
}
