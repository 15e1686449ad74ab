/*
 * Touch listener that scrolls a list by itself while the finger rests or moves near an edge. Each
 * down or move event turns the touch position into a signed velocity per axis with
 * computeScrollDelta, stores both in the shared ScrollState, and, if the list can still move that
 * way, starts a TickTask either at once or after the tap timeout. Up and cancel events call
 * stopScroll. Nothing happens until enabled is set.
 */
package app.ui.support;


import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public final class ListViewAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final float[] acceleration;
    public boolean animating;
    public final AccelerateInterpolator interpolator;
    public final int edgeMode;
    public final int initialDelay;
    public final float[] maxEdgeSpeed;
    public final float[] maxVelocity;
    public final float[] minEdgeSpeed;
    public final float[] minVelocity;
    public final ScrollState scrollState;
    public TickTask scrollRunnable;
    public boolean enabled;
    public boolean scrolling;
    public boolean scrollPending;
    public final AnchorView listView;
    public boolean downSeen;
    /**
     * Same object as listView; this ListView-typed field supplies sizes and posting, while
     * listView answers the item queries in canScrollFurther.
     */
    public final ListView view;

    public ListViewAutoScroller(AnchorView view) {
        super();
        ScrollState object1 = new ScrollState();
        object1.startTime = Long.MIN_VALUE;
        object1.lastFrameTime = -1;
        object1.pendingOffset = 0;
        this.scrollState = object1;
        this.interpolator = new AccelerateInterpolator();
        float[] floatArray = new float[]{0f, 0f};
        this.minVelocity = floatArray;
        float[] floatArray2 = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxVelocity = floatArray2;
        floatArray = new float[]{0f, 0f};
        this.acceleration = floatArray;
        floatArray = new float[]{0f, 0f};
        this.minEdgeSpeed = floatArray;
        floatArray2 = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxEdgeSpeed = floatArray2;
        this.view = view;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = displayMetrics.density;
        float maxVelocityIn_dp = 1575f;
        // Converts 1575 dp per second to pixels per millisecond, rounding half up; at density 2
        // this is (int) 3150.5 / 1000 = 3.15.
        maxVelocityIn_dp = (int) (density * maxVelocityIn_dp + 0.5f);
        maxVelocityIn_dp /= 1000.0f;
        floatArray = this.maxEdgeSpeed;
        floatArray[0] = maxVelocityIn_dp;
        floatArray[1] = maxVelocityIn_dp;
        density = displayMetrics.density;
        float minVelocityInDp = 315f;
        // Same conversion for 315 dp per second; at density 2 it gives 0.63, the floor for any
        // nonzero edge speed.
        minVelocityInDp = (int) (density * minVelocityInDp + 0.5f);
        minVelocityInDp /= 1000.0f;
        floatArray = this.minEdgeSpeed;
        floatArray[0] = minVelocityInDp;
        floatArray[1] = minVelocityInDp;
        this.edgeMode = 1;
        floatArray = this.maxVelocity;
        floatArray[0] = Float.MAX_VALUE;
        floatArray[1] = Float.MAX_VALUE;
        floatArray = this.minVelocity;
        // Fraction of the touched view's size that counts as the edge zone on each axis.
        floatArray[0] = 0.2f;
        floatArray[1] = 0.2f;
        floatArray = this.acceleration;
        // Scales the list's size into a target speed in computeScrollDelta, so a 1000-pixel list
        // gives 0.001 * 1000 = 1.0.
        floatArray[0] = 0.001f;
        floatArray[1] = 0.001f;
        this.initialDelay = ListViewAutoScroller.TAP_TIMEOUT;
        ScrollState obj2 = this.scrollState;
        obj2.delay = 500;
        // Caps the elapsed time that stopScroll records.
        obj2.maxDelay = 500;
        this.listView = view;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            value = max;
        } else if (value < min) {
            value = min;
        }
        return value;
    }

    // Scroll velocity along one axis from the touch position within the touched view.
    public final float computeScrollDelta(float leadingEdge, float trailingEdge, float offset, int index) {
        float minVelocityAbs;
        float velocityAlongAxis;
        float velocity;
        float maxVelocity;
        float acceleration;
        // Edge zone size: minVelocity times the touched view's size, capped by maxVelocity; a
        // 1000-pixel view gets a 200-pixel zone.
        minVelocityAbs = clamp(minVelocity[index] * trailingEdge, 0f, this.maxVelocity[index]);
        velocityAlongAxis = computeEdgeFactor(leadingEdge, minVelocityAbs);
        // Negative effect means the touch is in the leading zone, positive the trailing one. With
        // size 1000 and touch at 50 the leading factor is 1 - 50/200 = 0.75 and the trailing
        // factor 0, so effect is -0.75 and the accelerate curve gives -0.5625.
        float effect = computeEdgeFactor(trailingEdge - leadingEdge, minVelocityAbs) - velocityAlongAxis;
        if (effect < 0f) {
            velocity = -interpolator.getInterpolation(-effect);
            velocity = clamp(velocity, -1f, 1f);
        } else {
            if (effect > 0f) {
                float p1 = interpolator.getInterpolation(effect);
                velocity = clamp(p1, -1f, 1f);
            } else {
                velocity = 0f;
            }
        }
        if (velocity == 0f) {
            velocity = 0f;
        } else {
            acceleration = this.acceleration[index];
            float minEdgeSpeed = this.minEdgeSpeed[index];
            maxVelocity = this.maxEdgeSpeed[index];
            // Target speed grows with the list's size; the magnitude is scaled, clamped to the
            // edge speed range and given its sign back, so in the example 0.5625 * 1.0 rises to
            // the 0.63 floor and returns as -0.63.
            float targetVelocity = acceleration * offset;
            if (velocity > 0f) {
                velocity = velocity * targetVelocity;
                velocity = ListViewAutoScroller.clamp(velocity, minEdgeSpeed, maxVelocity);
            } else {
                velocity = -velocity;
                velocity = velocity * targetVelocity;
                velocity = clamp(velocity, minEdgeSpeed, maxVelocity);
                velocity = -velocity;
            }
        }
        return velocity;
    }

    /**
     * Returns how deep a position lies inside an edge zone of the given size, 1 at the edge
     * falling to 0 at the zone's inner end, or 0 when the zone size is 0. In modes 0 and 1 a
     * position below 0 gives 1 only in mode 1 while a scroll is pending; mode 2 grows linearly as
     * the position goes further below 0.
     */
    public final float computeEdgeFactor(float asReceived, float offset) {
        if (offset != 0f) {
            int mode = this.edgeMode;
            if (mode != 0 && mode != 1) {
                if (mode == 2 && asReceived < 0f) {
                    return asReceived / -offset;
                }
            } else if (asReceived < offset) {
                if (asReceived >= 0f) {
                    return 1f - asReceived / offset;
                }
                if (scrollPending && mode == 1) {
                    return 1f;
                }
            }
        }
        return 0f;
    }

    /**
     * While scrolling is set this only clears scrollPending; otherwise it records how long since
     * startTime, clamped to [0, maxDelay], the offset at this instant and the frame time.
     */
    public final void stopScroll() {
        if (this.scrolling) {
            this.scrollPending = false;
            return;
        }
        ScrollState state = this.scrollState;
        long l = AnimationUtils.currentAnimationTimeMillis();
        int elapsed = (int) (l - state.startTime);
        if (elapsed > state.maxDelay) {
            elapsed = state.maxDelay;
        } else if (elapsed < 0) {
            elapsed = 0;
        }
        state.elapsed = elapsed;
        state.delta = state.computeOffset(l);
        state.lastFrameTime = l;
    }

    /**
     * Checks whether the list can still move along velocityY: down if more items follow or the
     * last child is cut off at the bottom, up if the first visible item is not position 0 or its
     * top is above 0. An empty list gives false.
     */
    public final boolean canScrollFurther() {
        ScrollState scrollState = this.scrollState;
        float velocityY = scrollState.velocityY;
        // Sign of velocityY; for 0 the division is 0/0 = NaN and the int cast turns it into 0, so
        // no scroll is reported.
        int direction = (int) (velocityY / Math.abs(velocityY));
        float velocityX2Abs = Math.abs(scrollState.velocityX);

        if (direction != 0) {
            AnchorView listView = this.listView;
            int listViewCount = listView.getCount();
            if (listViewCount != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePos = listView.getFirstVisiblePosition();
                if (direction > 0
                        ? firstVisiblePos + childCount < listViewCount
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : direction < 0 && (firstVisiblePos > 0 || listView.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int firstVisiblePos = 0;

        if (!this.enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            // ACTION_DOWN resets animating and falls through to the move handling, so the first
            // touch already computes a velocity.
            case 0: {

                this.downSeen = true;
                this.animating = false;
            }
            case 2: {

                float touchX = event.getX();
                float viewWidth = v.getWidth();
                float listViewWidth = this.view.getWidth();

                touchX = computeScrollDelta(touchX, viewWidth, listViewWidth, 0);
                float touchY = event.getY();
                float viewHeight = v.getHeight();
                float listViewHeight = this.view.getHeight();

                float velocityY = computeScrollDelta(touchY, viewHeight, listViewHeight, 1);

                ScrollState scrollState = this.scrollState;
                scrollState.velocityX = touchX;
                scrollState.velocityY = velocityY;

                // A new scroll starts only when none is pending, and the runnable is created once
                // and then reused.
                if (!this.scrollPending) {
                    if (canScrollFurther()) {
                        if (this.scrollRunnable == null) {
                            this.scrollRunnable = new TickTask(this, 1);
                        }
                        this.scrollPending = true;
                        this.scrolling = true;

                        // On the first start after a down (animating false) the runnable is posted
                        // one tap timeout later; later starts, or a zero timeout, run it at once.
                        if (!this.animating && (firstVisiblePos = this.initialDelay) > 0) {

                            Runnable task = this.scrollRunnable;
                            ListView listView = this.view;
                            listView.postOnAnimationDelayed(task, firstVisiblePos);
                        } else {

                            this.scrollRunnable.run();
                        }
                        this.animating = true;
                    }
                }
                break;

            }
            case 1:
            case 3: {
                stopScroll();

                break;
            }
        }

        // Always false, so the view's own touch handling still gets every event.
        return false;
    }

}
