/*
 * Checked exception whose message, message-and-cause and cause-only constructors each pass
 * straight to Exception.
 */
package app.ui.support;

public final class DataException2 extends Exception {
    public DataException2(String message) {
        super(message);
    }

    public DataException2(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException2(Throwable cause) {
        super(cause);
    }
}
