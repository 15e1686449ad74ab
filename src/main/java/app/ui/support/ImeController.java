/*
 * Shows and hides the soft keyboard for a view through a WindowInsetsController, preferring the
 * explicitly set insetsController and falling back to the host view's own controller. When neither
 * exists, hiding defers to the superclass; showing calls the superclass afterwards in every case.
 */
package app.ui.support;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends ActionDelegate {
    public WindowInsetsController insetsController;
    public View hostView;

    public ImeController(Object anchor) {
        super(anchor);
    }

    @Override
    public final void focusView() {
        if (hostView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            InputMethodManager imm = (InputMethodManager) (hostView.getContext()
                                                                  .getSystemService(Context.INPUT_METHOD_SERVICE));
            // The result is not used.
            imm.isActive();
        }
        // insetsController wins when set; otherwise the host view's controller is used, or null
        // when there is no host view.
        WindowInsetsController imeController = insetsController != null
                ? insetsController
                : hostView != null ? hostView.getWindowInsetsController() : null;
        if (imeController != null) {
            imeController.show(WindowInsets.Type.ime());
        }
        // Runs after the IME show request, whether or not a controller was found.
        super.focusView();
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController imeController = insetsController != null
                ? insetsController
                : hostView != null ? hostView.getWindowInsetsController() : null;
        if (imeController != null) {
            AtomicBoolean controlCanceled = new AtomicBoolean(false);
            InsetsControlListener changeListener = new InsetsControlListener(controlCanceled);

            // The flag is read right after registering, so only a change the listener makes during
            // this call suppresses the fallback.
            imeController.addOnControllableInsetsChangedListener(changeListener);

            // Fall back to InputMethodManager if the listener did not set the flag.
            if (!controlCanceled.get() && hostView != null) {
                InputMethodManager imm = (InputMethodManager) (hostView.getContext()
                                                                       .getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(hostView.getWindowToken(), 0);
            }

            // The listener is removed before the insets hide, so it only affects the fallback
            // check above.
            imeController.removeOnControllableInsetsChangedListener(changeListener);
            imeController.hide(WindowInsets.Type.ime());
        } else {
            super.hideKeyboard();
        }
    }
}
