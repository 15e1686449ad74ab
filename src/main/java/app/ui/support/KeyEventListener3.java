/*
 * Bridges KeyEventListener2 to a DialogController: each key event goes to handleKeyEvent, and its
 * boolean result is returned unchanged.
 */
package app.ui.support;

import android.view.KeyEvent;

public final class KeyEventListener3 implements KeyEventListener2 {

    public final DialogController handler;

    public KeyEventListener3(DialogController dialogController) {
        this.handler = dialogController;
    }

    @Override // app.ui.support.KeyEventListener2
    public final boolean onKeyEvent(KeyEvent event) {
        return this.handler.handleKeyEvent(event);
    }
}
