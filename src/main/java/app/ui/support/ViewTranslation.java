/*
 * Singleton that installs Translation.INSTANCE as a view's translation callback or clears it.
 */
package app.ui.support;

import android.view.View;

public final class ViewTranslation {
    public static final ViewTranslation INSTANCE = new ViewTranslation();

    /**
     * These View methods exist only from API level 31, so callers need an SDK check.
     */
    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(Translation.INSTANCE);
    }
}
