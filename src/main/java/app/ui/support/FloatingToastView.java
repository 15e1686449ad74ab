package app.ui.support;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

/**
 * The net-speed overlay SpeedViewController builds (it sets the fields below) and
 * DragTouchListener (mode 1) drags.
 */
public final class FloatingToastView extends FrameLayout {
    public AnimatedContainer animatedView;
    public boolean dragging;
    // field policyKind: set only by SpeedViewController.setEnabled, out of the build (notes/unbuilt-cases)
    public TextView textView;
    public boolean shown;
    public Handler handler;
    public WindowManager windowManager;
    public String text;
    public boolean touchable;
    public Rect screenRect;
    public WindowManager.LayoutParams layoutParams;
    public int positionX;
    public int positionY;
    public float density;
    public TickTask layoutTask;
    public GestureDetectorCompat gestureDetector;
    /** The squared touch slop: a move farther than its root starts a drag. */
    public int touchSlopSquare;
    public int screenWidth;
    public int screenHeight;

    public String getText() {
        return this.text;
    }

    @Override
    public final void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Running animations stop when the screen turns off.
        if (screenState == View.SCREEN_STATE_OFF) {
            this.animatedView.clearAnimation();
        }
    }

    public void setText(String text) {
        // The text view updates only while the view is VISIBLE, shown and attached. The value is
        // always kept in text, which getText() returns.
        if (getVisibility() == View.VISIBLE && this.shown && isAttachedToWindow()) {
            this.textView.setText(text);
        }
        this.text = text;
    }

    public FloatingToastView(Context context) {
        super(context);
    }
}
