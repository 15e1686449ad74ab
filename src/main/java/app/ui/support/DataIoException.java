/*
 * Checked IOException that carries only a message supplied by the caller.
 */
package app.ui.support;

import java.io.IOException;

public final class DataIoException extends IOException {
    public DataIoException(String message) {
        super(message);
    }
}
