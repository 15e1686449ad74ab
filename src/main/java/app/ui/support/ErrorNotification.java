/*
 * Wraps a Throwable as a serializable value whose equality and printed form follow the wrapped
 * error.
 */
package app.ui.support;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

    private static final long serialVersionUID = -8759979445933046293L;

    final Throwable e;

    public ErrorNotification(final Throwable e) {
        this.e = e;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ErrorNotification) {
            ErrorNotification other = (ErrorNotification) o;
            // Two wrappers are equal when they hold the same error or equal errors; two null
            // errors also compare equal.
            if (this.e == other.e || this.e != null && this.e.equals(other.e)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped error's hash, so e must be non-null here.
        return this.e.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.e + "]";
    }
}
