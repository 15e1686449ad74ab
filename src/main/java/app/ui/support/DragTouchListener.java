package app.ui.support;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drags a floating overlay window. Mode 0 treats target as a ScaleTextView and any other mode as a
 * FloatingToastView, and each branch uses that type's own flags and threshold.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final int mode;
    public final FrameLayout target;

    public float viewOffsetX;

    public float viewOffsetY;

    public float rawDownX;

    public float rawDownY;

    public DragTouchListener(FrameLayout target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FrameLayout frameLayout = target;
        switch (this.mode) {
            case 0:
                switch (event.getAction()) {
                    // Action 0 is ACTION_DOWN. It stores the touch point relative to the view,
                    // plus the raw screen start used to measure drag distance.
                    case 0:
                        // During a move the window goes to the raw position minus this offset, so
                        // the finger keeps its grip point. For example, left 0, getX 30 and rawX
                        // 230 give x 200.
                        viewOffsetX = ((ScaleTextView) frameLayout).getLeft() + event.getX();
                        viewOffsetY = ((ScaleTextView) frameLayout).getTop() + event.getY();
                        rawDownX = event.getRawX();
                        rawDownY = event.getRawY();
                        ((ScaleTextView) frameLayout).dragging = false;
                        ((ScaleTextView) frameLayout).pressAnimationEnabled = true;
                        break;
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. After a drag the release is
                    // consumed, so the gesture detector never sees it as a tap, and
                    // pressAnimationEnabled is cleared.
                    case 1:
                    case 3:
                        viewOffsetX = 0.0f;
                        viewOffsetY = 0.0f;
                        if (((ScaleTextView) frameLayout).dragging) {
                            ((ScaleTextView) frameLayout).dragging = false;
                            ((ScaleTextView) frameLayout).pressAnimationEnabled = false;
                            return true;
                        }
                        break;
                    // Action 2 is ACTION_MOVE. Moving starts only once the squared distance from
                    // the down point exceeds touchSlop, so no square root is needed; dx 3 and dy 4
                    // give 25.
                    case 2:
                        if (((ScaleTextView) frameLayout).pressAnimationEnabled) {
                            // The int casts drop fractions of a pixel before squaring.
                            int dx = (int) (event.getRawX() - rawDownX);
                            int dy = (int) (event.getRawY() - rawDownY);
                            if ((dy * dy) + (dx * dx) > ((ScaleTextView) frameLayout).touchSlop) {
                                ((ScaleTextView) frameLayout).dragging = true;
                                ((ScaleTextView) frameLayout).layoutParams.x = (int) (event.getRawX() - viewOffsetX);
                                ((ScaleTextView) frameLayout).layoutParams.y = (int) (event.getRawY() - viewOffsetY);
                                ((ScaleTextView) frameLayout).windowManager.updateViewLayout(((ScaleTextView) frameLayout), ((ScaleTextView) frameLayout).layoutParams);
                                return true;
                            }
                        }
                        // Moves under the threshold, or while dragging is off, go to the gesture
                        // detector instead. (ScaleTextView's fields here are the FloatingToastView
                        // ones of the default mode: dragging, pressAnimationEnabled for touchable,
                        // touchSlop for the squared slop, nodeHost for the gesture detector.)
                        return ((ScaleTextView) frameLayout).nodeHost.onTouchEvent(event);
                }
                return ((ScaleTextView) frameLayout).nodeHost.onTouchEvent(event);
            default:
                switch (event.getAction()) {
                    // As in mode 0, down also re-arms touchable here, so each new touch may drag
                    // again.
                    case 0:
                        viewOffsetX = ((FloatingToastView) frameLayout).getLeft() + event.getX();
                        viewOffsetY = ((View) frameLayout).getTop() + event.getY();
                        rawDownX = event.getRawX();
                        rawDownY = event.getRawY();
                        ((FloatingToastView) frameLayout).dragging = false;
                        ((FloatingToastView) frameLayout).touchable = true;
                        break;
                    case 1:
                    case 3:
                        viewOffsetX = 0.0f;
                        viewOffsetY = 0.0f;
                        // A finished drag consumes the release and clears touchable until the next
                        // down.
                        if (((FloatingToastView) frameLayout).dragging) {
                            ((FloatingToastView) frameLayout).dragging = false;
                            ((FloatingToastView) frameLayout).touchable = false;
                            return true;
                        }
                        break;
                    case 2:
                        if (((FloatingToastView) frameLayout).touchable) {
                            int dx2 = (int) (event.getRawX() - rawDownX);
                            int dy2 = (int) (event.getRawY() - rawDownY);
                            // Same squared-distance test as mode 0, measured against touchSlopSquare.
                            if ((dy2 * dy2) + (dx2 * dx2) > ((FloatingToastView) frameLayout).touchSlopSquare) {
                                ((FloatingToastView) frameLayout).dragging = true;
                                ((FloatingToastView) frameLayout).layoutParams.x = (int) (event.getRawX() - viewOffsetX);
                                ((FloatingToastView) frameLayout).layoutParams.y = (int) (event.getRawY() - viewOffsetY);
                                ((FloatingToastView) frameLayout).windowManager.updateViewLayout(((FloatingToastView) frameLayout), ((FloatingToastView) frameLayout).layoutParams);
                                return true;
                            }
                        }
                        return ((FloatingToastView) frameLayout).gestureDetector.onTouchEvent(event);
                }
                return ((FloatingToastView) frameLayout).gestureDetector.onTouchEvent(event);
        }
    }
}
