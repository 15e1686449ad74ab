/*
 * Forwards touches from a larger hit rectangle to a smaller delegate view. A gesture is captured
 * only when it goes down inside the hit rectangle. While captured, later moves, ups and a cancel
 * are passed on, either centred on the delegate or translated into its frame.
 */
package app.ui.support;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchDelegateExpander extends TouchDelegate {
    public final View delegateView;
    public final Rect expandedBounds;
    public final Rect originalBounds;
    public final int touchSlop;
    public boolean wasPressed;
    public final Rect delegateBounds;

    public TouchDelegateExpander(View view, Rect rect, Rect rect2) {
        super(rect, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.originalBounds = new Rect();
        this.expandedBounds = new Rect();
        this.delegateBounds = new Rect();
        this.originalBounds.set(rect);
        this.expandedBounds.set(rect);
        int i = -this.touchSlop;
        // Growing the area by the scaled touch slop on every side keeps small finger drift inside
        // the press.
        this.expandedBounds.inset(i, i);
        this.delegateBounds.set(rect2);
        this.delegateView = view;
    }

    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z;
        boolean z2;
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        // Action 3 is cancel: it is forwarded only if a press was captured, and it clears the
        // capture.
        if (action != 3) {
            switch (action) {
                case 0:
                    if (this.originalBounds.contains(x, y)) {
                        this.wasPressed = true;
                        z = true;
                        z2 = true;
                        break;
                    } else {
                        z = true;
                        z2 = false;
                        break;
                    }
                case 1:
                case 2:
                    z2 = this.wasPressed;
                    // Leaving the slop-expanded area still forwards the event, but switches to
                    // plain translation below.
                    if (z2 && !this.expandedBounds.contains(x, y)) {
                        z = false;
                        break;
                    } else {
                        z = true;
                        break;
                    }
                default:
                    z = true;
                    z2 = false;
                    break;
            }
        } else {
            z2 = this.wasPressed;
            this.wasPressed = false;
            z = true;
        }
        if (!z2) {
            return false;
        }
        // Inside the slop area, a point off the delegate is moved to its centre; otherwise it is
        // translated. With hit (80,80,160,160) and delegate (100,100,140,140), a down at (90,90)
        // becomes (20,20), and a move to (200,200) becomes (100,100), outside the 40x40 view.
        if (z && !this.delegateBounds.contains(x, y)) {
            motionEvent.setLocation(this.delegateView.getWidth() / 2, this.delegateView.getHeight() / 2);
        } else {
            motionEvent.setLocation(x - this.delegateBounds.left, y - this.delegateBounds.top);
        }
        return this.delegateView.dispatchTouchEvent(motionEvent);
    }
}
