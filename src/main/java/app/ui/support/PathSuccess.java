/*
 * Value type carrying a non-null path string; equality, hash code and text all depend only on that
 * path.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class PathSuccess implements Tagged10 {
    public final String path;

    public PathSuccess(String path) {
        // Rejects a null path at once, so hashCode and equals can rely on it later.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, ((PathSuccess) obj).path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Success(path=...), using the prefix Success rather than the class name.
        return ExceptionFactory.appendAndToString(new StringBuilder("Success(path="), this.path, ")");
    }
}
