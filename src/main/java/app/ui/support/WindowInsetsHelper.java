/*
 * Toggles light status and navigation bar appearance and hides or shows insets through a
 * WindowInsetsController. When built from a Window, it also updates the legacy decor-view flags.
 * Hiding and showing first go through the ActionDelegate held by the callback.
 */
package app.ui.support;

import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends DragCallback {
    public final PathCompat callback;
    public final WindowInsetsController controller;
    public Window window;

    public WindowInsetsHelper(WindowInsetsController windowInsetsController, PathCompat pathCompat) {
        super(0);
        new WeakMap(0);
        this.controller = windowInsetsController;
        this.callback = pathCompat;
    }

    /**
     * Only this constructor sets window; an instance built from a bare controller skips the legacy
     * flag updates below.
     */
    public WindowInsetsHelper(Window window, PathCompat pathCompat) {
        this(window.getInsetsController(), pathCompat);
        this.window = window;
    }

    @Override
    public void setDragEnabled(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                // 8192 is the light-status-bar system UI flag; OR-ing sets it, and AND-ing with
                // its complement -8193 clears only that bit.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8192);
            }
            BarBehaviorHelper.setLightStatusBars(this.controller);
        } else {
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (-8193));
            }
            BarBehaviorHelper.clearLightStatusBars(this.controller);
        }
    }

    @Override
    public void setEdgeTrackingEnabled(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                // 16 is the light-navigation-bar flag, cleared the same way with its complement
                // -17.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 16);
            }
            BarBehaviorHelper.setLightNavigationBars(this.controller);
        } else {
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (-17));
            }
            BarBehaviorHelper.clearLightNavigationBars(this.controller);
        }
    }

    @Override
    public void onDragStopped() {
        // The callback's delegate must be an ActionDelegate, or this cast throws; the keyboard is
        // hidden before the controller call.
        ActionDelegate actionDelegate = (ActionDelegate) this.callback.delegate;
        actionDelegate.hideKeyboard();
        this.controller.hide(0);
    }

    @Override
    public void onDragCancelled() {
        ActionDelegate actionDelegate = (ActionDelegate) this.callback.delegate;
        actionDelegate.focusView();
        this.controller.show(0);
    }
}
