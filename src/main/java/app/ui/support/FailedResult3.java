/*
 * Carries a required error string as a ResultMarker with value semantics: equality and hash code
 * come from error alone, and toString renders it as Failed(error=...).
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class FailedResult3 implements ResultMarker {
    public final String error;

    public FailedResult3(String error) {
        // Rejecting null here lets hashCode call error.hashCode directly.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedResult3)) return false;
        FailedResult3 that = (FailedResult3) other;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("Failed(error="), this.error, ")");
    }
}
