/*
 * Static helpers around the platform back-invocation API: find a view's dispatcher, build a
 * callback that runs a Runnable, and register or unregister it. The last two take plain Objects
 * and cast them, so a wrong argument type fails with ClassCastException.
 */
package app.ui.support;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable runnable) {
        return new BackCallback(runnable, 4);
    }

    /**
     * 1000000 is the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, which puts this callback
     * ahead of default-priority ones.
     */
    public static void registerCallback(Object backDispatcher, Object callback) {
        ((OnBackInvokedDispatcher)backDispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
    }

    public static void unregisterCallback(Object backDispatcher, Object callback) {
        ((OnBackInvokedDispatcher)backDispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
    }
}
