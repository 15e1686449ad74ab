/*
 * Shows a floating overlay view and sets its text, choosing the view type by kind. Kind 3 expects
 * a ComponentName payload and a ScaleTextView target, and displays the flattened component name.
 * Any other kind expects a String payload and a FloatingToastView target. Both paths attach the
 * view through its WindowManager and place it once, then make it visible with a scale-up animation
 * and update its text. Nothing happens while payload or target is null, which is the state the
 * kind-only constructor leaves until both public fields are set.
 */
package app.ui.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.AbstractSafeR;

public final class ViewShowTask extends AbstractSafeR {
    /**
     * Selects the branch in runSafety. payload and target must hold the types that branch casts
     * to, or the cast throws.
     */
    public final int kind;
    public Object payload;
    public Object target;

    public ViewShowTask(Binder target, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public ViewShowTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void runSafety() {
        switch (kind) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 1: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            case 3:
                ComponentName cnt = (ComponentName) payload;
                if (cnt != null) {
                    ScaleTextView viewShow = (ScaleTextView) target;
                    if (viewShow != null) {
                        // Attach and position happen once. shown stops later calls from moving
                        // the view again.
                        if (!viewShow.shown) {
                            // addView runs only for a view without a parent, so a run after the
                            // view is attached only updates its layout.
                            if (viewShow.getParent() == null) {
                                viewShow.windowManager.addView(viewShow, viewShow.layoutParams);
                            }
                            viewShow.windowManager.updateViewLayout(viewShow, viewShow.layoutParams);

                            // update some params
                            Rect bound = viewShow.displayBounds;
                            // The visible frame fills the reused displayBounds rect, then its top
                            // is pushed down by 50 scaled units.
                            viewShow.getWindowVisibleDisplayFrame(bound);
                            bound.top = bound.top + (int) (50 * viewShow.scale);
                            viewShow.layoutParams.y = (int) (150 * viewShow.scale);
                            viewShow.layoutParams.x = bound.width() - (int) (55 * viewShow.scale);

                            // x ends at one edge: 0 if the trial x lies left of the centered
                            // position, else flush right by the scaled view width. Example: frame
                            // width 1080, scale 2 and view width 200 give trial x 970 and
                            // threshold 440, so x becomes 1080 - 400 = 680.
                            if (viewShow.layoutParams.x < (bound.width() - viewShow.getWidth()) / 2) {
                                viewShow.layoutParams.x = 0;
                            } else {
                                viewShow.layoutParams.x = bound.width() - (int) (viewShow.getWidth()
                                        * viewShow.scale);
                            }
                            // y is 150 scaled units but never above the shifted frame top. With
                            // scale 2 and a frame top of 0, the top becomes 100, so y stays 300.
                            if (viewShow.layoutParams.y < bound.top) {
                                viewShow.layoutParams.y = bound.top;
                            }
                            // This second update applies the computed position before shown is
                            // set.
                            viewShow.windowManager.updateViewLayout(viewShow, viewShow.layoutParams);
                            viewShow.shown = true;
                        }
                        viewShow = (ScaleTextView) target;
                        // The animation plays only when the view was not already visible. setText
                        // below runs every time, so repeat runs refresh the text without animating
                        // again.
                        if (viewShow.getVisibility() != View.VISIBLE) {
                            viewShow.setVisibility(View.VISIBLE);
                            //出现动画
                            AnimatorSet animatorSet2 = new AnimatorSet();
                            ObjectAnimator animator21 = ObjectAnimator.ofFloat(viewShow.feedbackLayout, "scaleX", 0.0F, 1.0F);
                            ObjectAnimator animator22 = ObjectAnimator.ofFloat(viewShow.feedbackLayout, "scaleY", 0.0F, 1.0F);
                            // Both axes scale from 0 to 1 together over 300 ms at a constant rate,
                            // so the view grows out of its pivot point.
                            animatorSet2.setDuration(300);
                            animatorSet2.setInterpolator(new LinearInterpolator());
                            animatorSet2.playTogether(animator21, animator22);
                            animatorSet2.start();
                        }
                        ((ScaleTextView) target).setText(cnt.flattenToString());
                    }
                }
                break;
            default:
                String act = (String) payload;
                if (act != null) {
                    FloatingToastView post = (FloatingToastView) target;
                    if (post != null) {
                        if (!post.shown) {
                            if (post.getParent() == null) {
                                post.windowManager.addView(post, post.layoutParams);
                            }
                            post.windowManager.updateViewLayout(post, post.layoutParams);

                            // update some params
                            Rect bound = post.screenRect;
                            post.getWindowVisibleDisplayFrame(bound);
                            // Same layout as case 3, with the display density as the size multiplier.
                            bound.top = bound.top + (int) (50 * post.density);
                            post.layoutParams.y = (int) (150 * post.density);
                            post.layoutParams.x = bound.width() - (int) (55 * post.density);

                            // Same edge snapping with post.density. With density 3, frame width
                            // 1440 and view width 300, trial x 1275 exceeds 570, so x becomes 1440
                            // - 900 = 540.
                            if (post.layoutParams.x < (bound.width() - post.getWidth()) / 2) {
                                post.layoutParams.x = 0;
                            } else {
                                post.layoutParams.x = bound.width() - (int) (post.getWidth()
                                        * post.density);
                            }
                            if (post.layoutParams.y < bound.top) {
                                post.layoutParams.y = bound.top;
                            }
                            post.windowManager.updateViewLayout(post, post.layoutParams);
                            post.shown = true;
                        }
                        post = (FloatingToastView) target;
                        // Unlike case 3, the animation here also plays when the view is not
                        // attached to a window, not only when it is hidden.
                        if (post.getVisibility() != View.VISIBLE || !post.shown || !post.isAttachedToWindow()) {
                            post.setVisibility(View.VISIBLE);
                            //出现动画
                            AnimatorSet animatorSet2 = new AnimatorSet();
                            ObjectAnimator animator21 = ObjectAnimator.ofFloat(post.animatedView, "scaleX", 0.0F, 1.0F);
                            ObjectAnimator animator22 = ObjectAnimator.ofFloat(post.animatedView, "scaleY", 0.0F, 1.0F);
                            animatorSet2.setDuration(300);
                            animatorSet2.setInterpolator(new LinearInterpolator());
                            animatorSet2.playTogether(animator21, animator22);
                            animatorSet2.start();
                        }
                        ((FloatingToastView) target).setText(act);
                    }
                }
                break;
        }

    }
}
