/*
 * Exception carrying two messages, two ExceptionInfo values and a cause, all handed unchanged to
 * MultiCauseException.
 */
package app.ui.support;

public final class LoadException extends MultiCauseException {
    private static final long serialVersionUID = -2349253802798398038L;

    public LoadException(String str, ExceptionInfo exceptionInfo, String str2, ExceptionInfo exceptionInfo2, Exception exc) {
        super(str, exceptionInfo, str2, exceptionInfo2, exc);
    }
}
