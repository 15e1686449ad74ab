/*
 * FrameLayout that consumes every touch and generic motion event reaching its own handlers by
 * returning true from both.
 */
package app.ui.support;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchBlockerLayout extends FrameLayout {
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return true;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public TouchBlockerLayout(Context context) {
        super(context);
    }
}
