/*
 * Drag callback that lets a SwipeDismissBehavior move its view only sideways: capture records the
 * starting left edge, movement is clamped by swipeDirection and layout direction, the view fades
 * as it moves away, and release settles it off one side or back to the start, posting a
 * LoadStateRunnable with that decision while settling runs. One pointer at a time drives a
 * capture.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {

    public final SwipeDismissBehavior behavior;
    /**
     * Pointer that owns the current capture, or -1 when none does.
     */
    public int activePointerId;
    /**
     * Left edge of the view at capture; clamping, fading and release targets are all measured from
     * it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        super(0);
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical movement is blocked by keeping the view's current top.
        return view.getTop();
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int max;
        int min;
        // Layout direction 1 is right-to-left. Direction 0 allows moving only toward the end side
        // (right in LTR), 1 only toward the start side, and any other value either way, each up to
        // one view width from originalLeft.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = behavior.swipeDirection;
        if (direction == 0) {
            if (isRtl) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.originalLeft - view.getWidth();
            max = view.getWidth() + this.originalLeft;
        } else if (isRtl) {
            min = this.originalLeft;
            max = view.getWidth() + min;
        } else {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        }
        // Example: originalLeft 0, width 300, direction 0 in LTR turns a requested left of -40
        // into 0 and 350 into 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behavior's flag is true only while the parent is being asked to stop
            // intercepting touches.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to the start distance, is 0 from the end distance on, and falls
        // linearly between. Example: width 200 with fractions 0.1 and 0.6 gives 20 and 120; a 70
        // px drag yields 1 - 50 / 100 = 0.5.
        float startDistance = width * swipeDismissBehavior.alphaStartSwipeDistance;
        float endDistance = view.getWidth() * swipeDismissBehavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft = -1;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // With any horizontal velocity, direction 2 always dismisses, 0 and 1 dismiss only when
        // the fling heads the way the clamp allows, and other values never do; with zero velocity
        // the drag must cover at least half the width, rounded, e.g. 101 px for a 201 px view.
        if (xVelocity != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.swipeDirection;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                if (isRtl) {
                    if (xVelocity < 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (xVelocity > 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            } else {
                if (direction != 1) {
                    dismiss = false;
                } else if (isRtl) {
                    if (xVelocity > 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (xVelocity < 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            }
        } else {
            int dragged = view.getLeft() - this.originalLeft;
            if (Math.abs(dragged) >= Math.round(view.getWidth() * 0.5f)) {
                dismiss = true;
            } else {
                dismiss = false;
            }
        }
        // A leftward fling exits to the left; otherwise the view exits on the side it already sits
        // on, and a kept view returns to originalLeft.
        if (dismiss) {
            if (xVelocity < 0.0f) {
                targetLeft = this.originalLeft - width;
            } else {
                int currentLeft = view.getLeft();
                int startLeft = this.originalLeft;
                if (currentLeft >= startLeft) {
                    targetLeft = width + startLeft;
                } else {
                    targetLeft = startLeft - width;
                }
            }
        } else {
            targetLeft = this.originalLeft;
        }
        // The runnable is posted only when settleCapturedViewAt reports that movement is still
        // needed.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            view.postOnAnimation(new LoadStateRunnable(swipeDismissBehavior, view, dismiss));
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // Capture is refused while another pointer holds the view or when the behavior says the
        // view cannot be swipe-dismissed.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }
}
