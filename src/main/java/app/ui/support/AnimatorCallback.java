/*
 * Handles animation-end and attach callbacks for fade animations, with kind choosing how target is
 * cast: 0 is a PopupShowTask wrapping a FadeAnimOwner, 1 is a FadeAnimOwner itself, and any other
 * value is an AnimationOwner whose delegate is a FadeAnimOwner. Kinds 0 and 1 make the view
 * visible and end at full alpha. The remaining kind hides the view and tears it down.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimatorCallback extends ComposeUtils2 {
    public final int kind;
    public final Object target;

    public AnimatorCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (this.kind) {
            case 0:
                PopupShowTask task = (PopupShowTask) target;
                FadeAnimOwner fadeAnimOwner = task.target;
                fadeAnimOwner.view.setAlpha(1.0f);
                // The listener is detached before the animator field is cleared, because that
                // field is the only handle used to reach it.
                fadeAnimOwner.animator.setListener(null);
                fadeAnimOwner.animator = null;
                return;
            case 1:
                FadeAnimOwner owner = (FadeAnimOwner) this.target;
                owner.view.setAlpha(1.0f);
                owner.animator.setListener(null);
                owner.animator = null;
                return;
            default:
                AnimationOwner animationOwner = (AnimationOwner) this.target;
                ((FadeAnimOwner) animationOwner.delegate).view.setVisibility(View.GONE);
                FadeAnimOwner exitOwner = (FadeAnimOwner) animationOwner.delegate;
                PopupWindow popup = exitOwner.popup;
                if (popup != null) {
                    popup.dismiss();
                } else if (exitOwner.view.getParent() instanceof View) {
                    View parent = (View) exitOwner.view.getParent();
                    WeakHashMap tags = ViewCompat.viewTags;
                    ViewUtils.invalidateView(parent);
                }
                exitOwner.view.reset();
                exitOwner.animator.setListener(null);
                exitOwner.animator = null;
                ViewGroup root = exitOwner.contentRoot;
                WeakHashMap rootTags = ViewCompat.viewTags;
                ViewUtils.invalidateView(root);
                return;
        }
    }

    @Override
    public void onViewAttached(View view) {
        switch (this.kind) {
            case 0:
                ((PopupShowTask) this.target).target.view.setVisibility(View.VISIBLE);
                return;
            case 1:
                FadeAnimOwner owner = (FadeAnimOwner) target;
                owner.view.setVisibility(View.VISIBLE);
                // Only kind 1 redraws the parent on attach, and only when the parent is a View.
                if (owner.view.getParent() instanceof View) {
                    View parentView = (View) owner.view.getParent();
                    WeakHashMap weakHashMap = ViewCompat.viewTags;
                    ViewUtils.invalidateView(parentView);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
