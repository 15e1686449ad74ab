/*
 * A touch listener whose answer is fixed at construction: kind 0 consumes every touch event and
 * any other kind passes it on.
 */
package app.ui.support;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConstantTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true marks the event as handled, so the view's own touch handling does not
        // run.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
