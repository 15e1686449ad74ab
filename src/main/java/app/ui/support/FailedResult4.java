/*
 * Represents a failed OperationResult carrying a non-null error message. Equality, hashing and
 * printing depend on that message alone, so two instances with the same text are equal and both
 * print as Failed(error=text).
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class FailedResult4 implements OperationResult {

    public final String error;

    public FailedResult4(String str) {
        // A null message is rejected here, before hashCode can call error.hashCode() on it.
        Intrinsics.checkNotNullParameter(str, "error");
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult4)) {
            return false;
        }
        FailedResult4 failedResult4 = (FailedResult4) obj;
        return Intrinsics.areEqual(this.error, failedResult4.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionFactory.buildString(new StringBuilder("Failed(error="), this.error, ")");
    }
}
