/*
 * Drives a RecyclerView smooth scroll toward targetPosition. onScrolled runs after each scroll
 * step. On the first run it nudges the view toward the target, and it calls onTargetFound once the
 * target view's holder reports the target position. While running, it sets up another fixed-length
 * scroll whenever the remaining distance is used up. The running branch and stop cast this to a
 * concrete RecyclerView scroller type and use its fields, so subclasses must be that type; stop
 * clears all state and detaches from the layout manager and view.
 */
package app.ui.support;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScroller {
    public final ScrollAction action;
    public boolean pendingInitialRun;
    public RecyclerView recyclerView;
    public androidx.recyclerview.widget.OooOo00 layoutManager;
    public boolean pendingStop;
    public boolean running;
    public View targetView;
    public int targetPosition = -1;

    /**
     * The action starts with no jump requested (-1), zero deltas and duration Integer.MIN_VALUE.
     */
    public SmoothScroller() {
        ScrollAction scrollAction = new ScrollAction();
        scrollAction.jumpToPosition = -1;
        scrollAction.changed = false;
        scrollAction.consecutiveUpdates = 0;
        scrollAction.dx = 0;
        scrollAction.dy = 0;
        scrollAction.duration = Integer.MIN_VALUE;
        scrollAction.interpolator = null;
        this.action = scrollAction;
    }

    /**
     * Returns null and logs a warning when the layout manager does not implement PointLookup;
     * onScrolled treats null as a request to jump straight to the target.
     */
    public PointF computeScrollVectorForPosition(int i) {
        Object obj = this.layoutManager;
        if (!(obj instanceof PointLookup)) {
            Log.w("RecyclerView", "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + PointLookup.class.getCanonicalName());
            return null;
        }
        PointLookup vectorForEndPoint = (PointLookup) obj;
        return vectorForEndPoint.getPoint(i);
    }

    public final void onScrolled(int i, int i2) {
        int position;
        RecyclerView recyclerView = this.recyclerView;
        if (this.targetPosition == -1 || recyclerView == null) {
            stop();
        }
        // On the first callback with no target view yet, only the signs of the direction vector
        // are passed on; for example (0,-3) becomes (0,-1).
        if (this.pendingInitialRun && this.targetView == null && this.layoutManager != null) {
            PointF vectorForEndPoint = computeScrollVectorForPosition(this.targetPosition);
            if (vectorForEndPoint != null) {
                float f = vectorForEndPoint.x;
                if (f != 0.0f || vectorForEndPoint.y != 0.0f) {
                    recyclerView.OoooooO((int) Math.signum(f), (int) Math.signum(vectorForEndPoint.y), null);
                }
            }
        }

        this.pendingInitialRun = false;
        View view = this.targetView;
        ScrollAction action = this.action;
        if (view != null) {

            position = -1;
            // The position is -1 when the view has no holder, which never equals a valid target.
            androidx.recyclerview.widget.o000oOoO holder = RecyclerView.Oooo(view);
            if (holder != null) {
                position = holder.OooO0O0();
            }
            if (position == this.targetPosition) {
                view = this.targetView;
                ScrollState state = recyclerView.o00ooo;
                onTargetFound(view, action);
                action.runIfNecessary(recyclerView);
                stop();
            } else {
                // Forgetting the mismatched view lets a later layout pass supply the right one.
                Log.e("RecyclerView", "Passed over target position while smooth scrolling.");
                this.targetView = null;
            }
        }
        if (this.running) {
            ScrollState state2 = recyclerView.o00ooo;
            androidx.recyclerview.widget.OooO0o scroller = (androidx.recyclerview.widget.OooO0o) this;
            if (scroller.recyclerView.OooOoO.OooOo0o() != 0) {
                // Remaining distance shrinks by the scrolled amount and is clamped to zero if it
                // changes sign; for example, 100 remaining minus 30 gives 70, while 20 minus 30
                // gives -10, which becomes 0.
                int i3 = scroller.OooOOOO;
                int i4 = i3 - i;
                if (i3 * i4 <= 0) {
                    i4 = 0;
                }
                scroller.OooOOOO = i4;
                int i5 = scroller.OooOOOo;
                int i6 = i5 - i2;
                int i7 = i6 * i5 > 0 ? i6 : 0;
                scroller.OooOOOo = i7;
                if (i4 == 0 && i7 == 0) {
                    PointF vector = scroller.computeScrollVectorForPosition(scroller.targetPosition);
                    if (vector == null) {
                        action.jumpToPosition = scroller.targetPosition;
                        scroller.stop();
                    } else {
                        float f2 = vector.x;
                        if (f2 == 0.0f && vector.y == 0.0f) {
                            action.jumpToPosition = scroller.targetPosition;
                            scroller.stop();
                        } else {
                            // The direction is normalised and scaled to 10000; for vector (3,4)
                            // the length is 5, remaining becomes 6000 and 8000, and the action
                            // scrolls 7200 and 9600 (1.2 times) over 1.2 times the duration OooO
                            // returns for 10000.
                            float fSqrt = (float) Math.sqrt((vector.y * vector.y) + (f2 * f2));
                            float f3 = vector.x / fSqrt;
                            vector.x = f3;
                            float f4 = vector.y / fSqrt;
                            vector.y = f4;
                            scroller.OooOO0O = vector;
                            scroller.OooOOOO = (int) (f3 * 10000.0f);
                            scroller.OooOOOo = (int) (f4 * 10000.0f);
                            int iOooO = scroller.OooO(10000);
                            int i8 = (int) (scroller.OooOOOO * 1.2f);
                            int i9 = (int) (scroller.OooOOOo * 1.2f);
                            LinearInterpolator linearInterpolator = scroller.OooO;
                            action.dx = i8;
                            action.dy = i9;
                            action.duration = (int) (iOooO * 1.2f);
                            action.interpolator = linearInterpolator;
                            action.changed = true;
                        }
                    }
                }
            } else {
                scroller.stop();
            }
            // The jump request is checked before runIfNecessary runs the action; if a jump was
            // requested and scrolling continues, the next callback repeats the initial nudge.
            boolean z2 = action.jumpToPosition >= 0;
            action.runIfNecessary(recyclerView);
            if (z2 && this.running) {
                this.pendingInitialRun = true;
                recyclerView.o00Oo0.OooO0O0();
            }
        }
    }

    public abstract void onTargetFound(View view, ScrollAction scrollAction);

    /**
     * Only a running scroller does anything here, so repeated calls are no-ops; while running,
     * recyclerView and layoutManager must both be set, because both are dereferenced below.
     */
    public final void stop() {
        if (!this.running) {
            return;
        }
        this.running = false;
        ((androidx.recyclerview.widget.OooO0o) this).OooOOOo = 0;
        ((androidx.recyclerview.widget.OooO0o) this).OooOOOO = 0;
        ((androidx.recyclerview.widget.OooO0o) this).OooOO0O = null;
        this.recyclerView.o00ooo.targetPosition = -1;
        this.targetView = null;
        this.targetPosition = -1;
        this.pendingInitialRun = false;
        androidx.recyclerview.widget.OooOo00 manager = this.layoutManager;
        // The layout manager's reference is cleared only if it still points at this scroller, so a
        // newer scroller attached there is kept.
        if (manager.OooO0o0 == this) {
            manager.OooO0o0 = null;
        }
        this.layoutManager = null;
        this.recyclerView = null;
    }
}
