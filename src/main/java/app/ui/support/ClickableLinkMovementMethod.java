/*
 * Makes links in a TextView respond to touch. A press selects the ClickableSpan under the finger
 * and a release runs its onClick; all other touches fall back to Touch.
 */
package app.ui.support;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
    /**
     * One shared instance, which holds no state of its own.
     */
    public static ClickableLinkMovementMethod INSTANCE = new ClickableLinkMovementMethod();

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return Touch.onTouchEvent(widget, buffer, event);
        }
        int x = (int)event.getX();
        int y = (int)event.getY();
        // Converts view coordinates to layout coordinates by removing padding and adding the
        // current scroll, so the right character is found in scrolled text.
        int x2 = x - widget.getTotalPaddingLeft();
        int y2 = y - widget.getTotalPaddingTop();
        int scrollX = widget.getScrollX() + x2;
        int scrollY = y2 + widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(scrollY);
        int off = layout.getOffsetForHorizontal(line, scrollX);
        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
        // Only the first span at the offset is used.
        if (link.length != 0) {
            if (action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget);
            } else if (action == MotionEvent.ACTION_DOWN) {
                Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
            }
            return true;
        } else {
            // Off a link, any selection is cleared and the event goes to Touch. False is returned
            // whatever Touch reports.
            Selection.removeSelection(buffer);
            Touch.onTouchEvent(widget, buffer, event);
            return false;
        }
    }
}
