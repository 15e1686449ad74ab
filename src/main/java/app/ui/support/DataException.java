/*
 * Exception carrying only a message, which is passed straight to BaseException.
 */
package app.ui.support;

public final class DataException extends BaseException {
    private static final long serialVersionUID = 3283890091615336259L;

    public DataException(String str) {
        super(str);
    }
}
