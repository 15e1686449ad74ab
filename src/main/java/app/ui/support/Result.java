/*
 * Serializable wrapper around one value, which is either a plain success value or a Failure2.
 * Equality and hashing go by the wrapped value. toString prints the failure's own text or
 * Success(value).
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Result
implements Serializable {
    private final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes a raw value, not a Result. It returns a Failure2's exception and null for any other
     * value, null included.
     */
    public static final Throwable exceptionOrNull(Object t) {
        Failure2 r = t instanceof Failure2 ? (Failure2)t : null;
        if (r != null) {
            return r.exception;
        }
        return null;
    }

    public boolean equals(Object object) {
        Object t = this.value;
        return object instanceof Result && Intrinsics.areEqual(t, ((Result)object).value);
    }

    public int hashCode() {
        Object t = this.value;
        // Stays consistent with equals: equal values give equal hashes, and a null value gives 0.
        return t == null ? 0 : t.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder;
        Object t = this.value;
        if (t instanceof Failure2) {
            return ((Failure2)t).toString();
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append("Success(");
        stringBuilder.append(t);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
