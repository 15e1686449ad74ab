/*
 * Static helper that passes touchModal directly to the given PopupWindow's setTouchModal.
 */
package app.ui.support;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
