/*
 * NoSuchElementException subtype that carries only a message.
 */
package app.ui.support;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {

    public MissingElementException(final String message) {
        super(message);
    }
}
