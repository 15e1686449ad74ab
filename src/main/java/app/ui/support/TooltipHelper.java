/*
 * Sets a view's tooltip text by calling View.setTooltipText directly.
 */
package app.ui.support;

import android.view.View;

public abstract class TooltipHelper {

    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
