/*
 * Animates a view's clip bounds and layout bounds during a transition. On animation start, the
 * view is placed at the start or end position, sized to the larger of both extents, and given the
 * matching clip. On animation end, it receives the final clip and its exact final bounds.
 * Transition start saves the view's current clip in its transition_clip tag and applies the end
 * clip. Transition done restores that saved clip and clears the tag. The transitionEnded flag, set
 * by onTransitionResume, stops onAnimationEnd from changing the view.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public final class ClipRectAnimatorListener extends AnimatorListenerAdapter implements
    TransitionCallbacks {

    public final View view;
    public final Rect startClipRect;
    /**
     * When true, a reverse run ends with no clip instead of startClipRect. reverseEnd plays the
     * same role for endClipRect on a forward run.
     */
    public final boolean reverseClip;
    public final Rect endClipRect;
    public final boolean reverseEnd;
    public final int startLeft;
    public final int startTop;
    public final int startRight;
    public final int startBottom;
    public final int endLeft;
    public final int endTop;
    public final int endRight;
    public final int endBottom;
    /**
     * Once set, every later onAnimationEnd returns at once and leaves clip and bounds as they are.
     */
    public boolean transitionEnded;

    public ClipRectAnimatorListener(View view, Rect startClipRect,
                             boolean reverseStartClip, Rect endClipRect,
                             boolean reverseEndClip, int startLeft,
                             int startTop, int startRight, int startBottom,
                             int endLeft, int endTop, int endRight,
                             int endBottom) {
        this.view = view;
        this.startClipRect = startClipRect;
        this.reverseClip = reverseStartClip;
        this.endClipRect = endClipRect;
        this.reverseEnd = reverseEndClip;
        this.startLeft = startLeft;
        this.startTop = startTop;
        this.startRight = startRight;
        this.startBottom = startBottom;
        this.endLeft = endLeft;
        this.endTop = endTop;
        this.endRight = endRight;
        this.endBottom = endBottom;
    }

    // TransitionCallbacks implementation
    @Override
    public void onTransitionStart() {
        // The current clip is saved first so onTransitionDone can put it back. Without this, it
        // would be lost when the end clip overwrites it.
        Rect currentClip = this.view.getClipBounds();
        this.view.setTag(R.id.transition_clip, currentClip);
        View target = this.view;
        boolean clearEndClip = this.reverseEnd;
        Rect clip;
        // A null clip removes clipping, so the whole view is drawn.
        if (clearEndClip) {
            clip = null;
        } else {
            clip = this.endClipRect;
        }

        target.setClipBounds(clip);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
        this.transitionEnded = true;
    }

    @Override
    public void onTransitionDone() {
        View target = this.view;
        int tagKey = R.id.transition_clip;
        Object saved = target.getTag(tagKey);
        Rect savedClip = (Rect) saved;
        // The tag is cleared so no saved Rect outlives the transition. A saved null restores an
        // unclipped view.
        this.view.setTag(R.id.transition_clip, null);
        this.view.setClipBounds(savedClip);
    }

    // Animator.AnimatorListener overrides
    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        onAnimationStart(animator, false);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.transitionEnded) {
            return;
        }

        Rect clip;
        Rect candidate;
        // This block picks the final clip. A reverse run takes the start clip and a forward run
        // takes the end clip. If the matching flag is set, null is used instead.
        label46:
        {
            boolean suppressed;
            if (isReverse) {
                candidate = this.startClipRect;
                suppressed = this.reverseClip;
                if (!suppressed) {
                    clip = candidate;
                    break label46;
                }
            } else {
                candidate = this.endClipRect;
                suppressed = this.reverseEnd;
                if (!suppressed) {
                    clip = candidate;
                    break label46;
                }
            }

            clip = null;
        }

        View target = this.view;
        target.setClipBounds(clip);
        // A reverse run finishes at the start bounds, and a forward run at the end bounds.
        if (isReverse) {
            ViewBounds.setLeftTopRightBottom(target, this.startLeft, this.startTop, this.startRight,
                    this.startBottom);
        } else {
            ViewBounds.setLeftTopRightBottom(target, this.endLeft, this.endTop, this.endRight,
                    this.endBottom);
        }
    }

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {
        // The view keeps the larger of both sizes while the clip bounds animate.
        int width = Math.max(this.startRight - this.startLeft,
                this.endRight - this.endLeft);
        int height = Math.max(this.startBottom - this.startTop,
                this.endBottom - this.endTop);
        int left = isReverse ? this.endLeft : this.startLeft;
        int top = isReverse ? this.endTop : this.startTop;
        View target = this.view;
        ViewBounds.setLeftTopRightBottom(target, left, top, left + width, top + height);
        Rect clip;
        // Unlike onAnimationEnd, the start clip here is never replaced with null.
        if (isReverse) {
            clip = this.endClipRect;
        } else {
            clip = this.startClipRect;
        }

        target.setClipBounds(clip);
    }
}
