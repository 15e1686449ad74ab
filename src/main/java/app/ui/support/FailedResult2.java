/*
 * Wraps a throwable as a failure value whose text is the cause's toString.
 */
package app.ui.support;

public final class FailedResult2 {
    public final Throwable cause;

    public FailedResult2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
