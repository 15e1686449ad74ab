/*
 * Forwards a pointer-capture change directly to the window callback's onPointerCaptureChanged.
 */
package app.ui.support;

import android.view.Window;

public abstract class PointerCaptureHelper {
    public static void setPointerCapture(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }
}
