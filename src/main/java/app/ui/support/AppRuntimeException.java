/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package app.ui.support;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
