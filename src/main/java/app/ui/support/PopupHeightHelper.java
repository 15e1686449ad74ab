/*
 * Forwards to PopupWindow.getMaxAvailableHeight with the anchor, the vertical offset and the
 * bottom-decorations flag.
 */
package app.ui.support;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {

    public static int maxAvailableHeight(PopupWindow popupWindow, View anchorView, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchorView, yOffset, ignoreBottomDecorations);
    }
}
