/*
 * An IllegalStateException that carries a message and a cause.
 */
package app.ui.support;

public final class WrappedStateException extends IllegalStateException
{
    private static final long serialVersionUID = 1644750035281290266L;

    public WrappedStateException(String msg, Throwable t) {
        super(msg, t);
    }
}
