/*
 * Listener that records, on each change of the controllable window insets, whether the IME bit is
 * in the mask. It writes into a caller-supplied AtomicBoolean.
 */
package app.ui.support;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records whether the IME insets are controllable each time the controllable insets change.
 */
public final class InsetsVisibilityListener implements
        WindowInsetsController.OnControllableInsetsChangedListener {

        /**
         * Shared with the caller, who reads it from any thread after callbacks arrive.
         */
        public final AtomicBoolean imeControllable;

        public InsetsVisibilityListener(AtomicBoolean imeVisible) {
            this.imeControllable = imeVisible;
        }

        @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
        public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
            // Masks with the IME type bit, so any other controllable insets have no effect on the
            // stored flag.
            this.imeControllable.set((mask & WindowInsets.Type.ime()) != 0);
        }
}
