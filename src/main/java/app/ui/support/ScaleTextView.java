/*
 * A FrameLayout that shows a text label and holds window placement, screen size, touch and drag
 * state for a view placed through a WindowManager. Text set while the view is hidden is stored and
 * applied only to the TextView while it is visible. A press plays a short shrink animation on
 * feedbackLayout when that animation is enabled. The constructor sets no fields, so textView and
 * feedbackLayout must be assigned before setText is called on a visible view or an animation or
 * screen-off event occurs.
 */
package app.ui.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

public final class ScaleTextView extends FrameLayout {
    public WindowManager windowManager;
    public Rect displayBounds;
    public WindowManager.LayoutParams layoutParams;
    public int startX;
    public int screenWidth;
    public int startY;
    public int screenHeight;
    public LatchedMessageHandler messageHandler;
    public float lastTouchX;
    public int touchSlop;
    public boolean pressAnimationEnabled;
    public boolean dragging;
    public AnimatedContainer feedbackLayout;
    public GestureDetectorCompat nodeHost;
    public TextView textView;
    public TickTask tickTask;
    public String text;
    public AppState appState;
    public boolean attached;
    public boolean shown;
    /** Size multiplier for the on-screen offsets ViewShowTask (case 3) places the view with. */
    public float scale;

    /**
     * This does nothing unless pressAnimationEnabled is set.
     */
    public static void playPressAnimation(ScaleTextView zoomTextView) {
        if (zoomTextView.pressAnimationEnabled) {
            AnimatorSet set = new AnimatorSet();
            AnimatedContainer feedbackLayout = zoomTextView.feedbackLayout;
            // Both axes shrink from full size to 80% together, over 120 ms at a constant rate.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(feedbackLayout, "scaleX", 1.0F, 0.8F);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(feedbackLayout, "scaleY", 1.0F, 0.8F);
            set.setDuration(120L);
            set.setInterpolator(new LinearInterpolator());
            // A ViewAnimatorListener built with variant 0 is told when the set finishes.
            set.addListener(new ViewAnimatorListener(zoomTextView, 0));
            set.playTogether(scaleXAnimator, scaleYAnimator);
            set.start();
        }
    }

    public String getText() {
        return this.text;
    }

    public final void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Any running animation on feedbackLayout is dropped when the screen turns off.
        if (screenState == View.SCREEN_STATE_OFF) {
            this.feedbackLayout.clearAnimation();
        }
    }

    public void setText(String text) {
        // The text is always remembered but only pushed to textView while visible, so getText
        // returns the latest value even when hidden.
        if (getVisibility() == View.VISIBLE) {
            this.textView.setText(text);
        }
        this.text = text;
    }

    public ScaleTextView(Context context) {
        super(context);
    }
}
