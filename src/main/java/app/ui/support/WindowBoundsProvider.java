/*
 * Returns the window bounds for the given activity.
 */
package app.ui.support;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    Rect getWindowBounds(Activity activity);
}
