/*
 * Static wrapper that sets a view's transition visibility through View.
 */
package app.ui.support;

import android.view.View;

public abstract class ViewTransitionUtils {
    public static void applyTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
