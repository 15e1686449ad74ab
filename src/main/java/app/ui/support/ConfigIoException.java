/*
 * An IOException that carries a message and a cause, both passed straight to the superclass.
 */
package app.ui.support;

import java.io.IOException;

public final class ConfigIoException extends IOException {
    public ConfigIoException(String str, Throwable th) {
        super(str, th);
    }
}
