package app.ui.support;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FloatingToastView extends FrameLayout {
    public ComponentViewContainer animatedView;
    public boolean dragging;
    public PolicyKind dragHelper;
    public TextView textView;
    public boolean shown;
    public Handler handler;
    public WindowManager windowManager;
    public String text;
    public boolean touchable;
    public Rect screenRect;
    public WindowManager.LayoutParams layoutParams;
    public int initialX;
    public int initialY;
    public int touchX;
    public int touchY;
    public int gravity;
    public float touchSlop;
    public OverlayCallback overlayCallback;
    public ToastAnimator animator;

    public String getText() {
        return this.text;
    }

    @Override
    public final void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // 0 is SCREEN_STATE_OFF. Running animations stop when the screen turns off.
        if (screenState == 0) {
            this.animatedView.clearAnimation();
        }
    }

    public void setText(String str) {
        // The text view updates only while the view is VISIBLE, shown and attached. The value is
        // always kept in text, which getText() returns.
        if (getVisibility() == 0 && this.shown && isAttachedToWindow()) {
            this.textView.setText(str);
        }
        this.text = str;
    }

    public FloatingToastView(Context context) {
        super(context);
    }
}
