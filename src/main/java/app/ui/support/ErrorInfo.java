/*
 * Immutable pair of a numeric error code and its message.
 */
package app.ui.support;

public final class ErrorInfo {

    public final int code;

    public final String message;

    public ErrorInfo(int code, String str) {
        this.code = code;
        message = str;
    }
}
