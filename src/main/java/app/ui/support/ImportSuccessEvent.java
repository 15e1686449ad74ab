/*
 * UI event reporting a successful import under a non-null name. Two events are equal exactly when
 * their names are equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ImportSuccessEvent implements UiEvent, Marker50 {
    public final String name;

    public ImportSuccessEvent(String name) {
        // Rejecting null here lets hashCode call name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportSuccessEvent)) {
            return false;
        }
        ImportSuccessEvent importSuccess = (ImportSuccessEvent) obj;
        if (!Intrinsics.areEqual(this.name, importSuccess.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the name, matching equals, so equal events hash alike.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendParts(new StringBuilder("ImportSuccess(name="), this.name, ")");
    }
}
