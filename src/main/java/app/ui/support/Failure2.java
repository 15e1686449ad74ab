/*
 * A Serializable wrapper that marks a failed outcome by holding its Throwable. Equality, hash and
 * text all defer to the wrapped exception, and the text takes the form Failure(exception).
 */
package app.ui.support;

import java.io.Serializable;

public final class Failure2
implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable throwable) {
        this.exception = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Failure2 && ObjectChecks.areEqual(this.exception, ((Failure2)object).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
