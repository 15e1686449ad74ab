/*
 * Unchecked exception offering three constructors: message only, message with cause, and cause
 * only.
 */
package app.ui.support;

public class ThanoxException extends RuntimeException {
    static final long serialVersionUID = -4086729973971783390L;

    public ThanoxException(String message) {
        super(message);
    }

    public ThanoxException(String message, Throwable t) {
        super(message, t);
    }

    public ThanoxException(Throwable t) {
        super(t);
    }
}
