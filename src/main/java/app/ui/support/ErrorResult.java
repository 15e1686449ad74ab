/*
 * Wraps a Throwable as a Marker7 value whose equality, hash and text all come from that throwable.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ErrorResult implements Marker7 {
    public final Throwable error;

    public ErrorResult(Throwable err) {
        // Null is rejected here, which lets hashCode call error.hashCode without a null check.
        Intrinsics.checkNotNullParameter(err, "err");
        this.error = err;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ErrorResult) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(err=" + this.error + ")";
    }
}
