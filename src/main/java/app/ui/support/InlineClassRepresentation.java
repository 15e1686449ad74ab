/*
 * Pairs a name with a type and acts as a filter that accepts only a name equal to the stored one.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class InlineClassRepresentation extends AbstractFilter {
    public final Name underlyingName;
    public final LockerScope underlyingType;

    /**
     * Only the type is null-checked; the name is stored as given.
     */
    public InlineClassRepresentation(Name name, LockerScope kotlinType) {
        this.underlyingName = name;
        Intrinsics.checkNotNullParameter(kotlinType, "underlyingType");
        this.underlyingType = kotlinType;
    }

    @Override
    public final boolean accepts(Name name) {
        // The match uses the stored name's equals; the type plays no part in accepting.
        return this.underlyingName.equals(name);
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingName + ", underlyingType=" + this.underlyingType + ')';
    }
}
