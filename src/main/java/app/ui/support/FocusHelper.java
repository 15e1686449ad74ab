/*
 * Singleton helper that sets a view's focusable mode and its default focus highlight flag in one
 * call.
 */
package app.ui.support;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    public final void applyFocusSettings(View view, int focusable, boolean highlightEnabled) {
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(highlightEnabled);
    }
}
