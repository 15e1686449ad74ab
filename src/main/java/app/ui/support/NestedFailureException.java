/*
 * An exception holding two message/ExceptionInfo pairs plus a cause, all passed unchanged to
 * MultiCauseException.
 */
package app.ui.support;

public final class NestedFailureException extends MultiCauseException {
    private static final long serialVersionUID = 2146314636913113935L;

    public NestedFailureException(String msg1, ExceptionInfo info1, String msg2, ExceptionInfo info2, Exception cause) {
        super(msg1, info1, msg2, info2, cause);
    }
}
