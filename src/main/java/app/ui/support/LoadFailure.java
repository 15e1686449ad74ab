/*
 * Exception subtype that passes its five arguments unchanged to ExceptionBase.
 */
package app.ui.support;

public final class LoadFailure extends ExceptionBase {
    public LoadFailure(String str, ExceptionInfo exceptionInfo, String str2, ExceptionInfo exceptionInfo2, Exception exc) {
        super(str, exceptionInfo, str2, exceptionInfo2, exc);
    }
}
