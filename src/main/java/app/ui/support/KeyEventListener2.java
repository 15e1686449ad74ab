/*
 * Callback contract that receives a KeyEvent and returns a boolean.
 */
package app.ui.support;

import android.view.KeyEvent;

public interface KeyEventListener2 {
    boolean onKeyEvent(KeyEvent keyEvent);
}
