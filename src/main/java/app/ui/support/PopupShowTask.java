/*
 * A Runnable with two behaviours on a ReceiverHost, chosen by kind. Kind 0 flushes pending flags:
 * bit 1 applies state 0, bit 4096 applies state 108, and then the pending flag and all flags are
 * cleared. Any other kind shows the host's popup at the anchor view and either fades the anchor in
 * or makes it visible at once.
 */
package app.ui.support;

import android.view.View;

public final class PopupShowTask implements Runnable {
    public final int kind;
    public final ReceiverHost host;

    public PopupShowTask(ReceiverHost delegate, int i) {
        this.kind = i;
        this.host = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ReceiverHost delegate = this.host;
                if ((delegate.flags & 1) != 0) {
                    delegate.applyState(0);
                }
                // The two bits are checked separately, so flags of 4097 apply state 0 and then
                // state 108.
                if ((delegate.flags & 4096) != 0) {
                    delegate.applyState(108);
                }
                // Clearing these after the apply calls means the next run starts with no flags
                // set.
                delegate.pending = false;
                delegate.flags = 0;
                return;
            default:
                ReceiverHost delegate2 = this.host;
                View view = delegate2.anchorView;
                delegate2.popup.showAtLocation(view, 55, 0, 0);
                FadeAnimator fadeAnimator = delegate2.animator;
                if (fadeAnimator != null) {
                    fadeAnimator.start();
                }
                View view2 = delegate2.layoutTarget;
                // The fade runs only when animation is requested and the layout target exists and
                // is laid out; otherwise the anchor jumps straight to full alpha and VISIBLE.
                if (delegate2.shouldAnimate && view2 != null && view2.isLaidOut()) {
                    view.setAlpha(0.0f);
                    FadeAnimator fadeAnimatorAnimate = ViewCompat.animate(view);
                    fadeAnimatorAnimate.alpha(1.0f);
                    delegate2.animator = fadeAnimatorAnimate;
                    // The listener receives this task with tag 0 once the fade animation reports
                    // its events.
                    fadeAnimatorAnimate.setListener(new AnimatorCallback(this, 0));
                    return;
                }
                view.setAlpha(1.0f);
                view.setVisibility(0);
                return;
        }
    }
}
