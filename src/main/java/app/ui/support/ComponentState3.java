/*
 * Holds a non-null list of components as a value object, with equality, hash and string form all
 * taken from that list alone.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ComponentState3 {
    public final List components;

    public ComponentState3(List components) {
        // Null is rejected here, so hashCode can call the list directly without a null check.
        Intrinsics.checkNotNullParameter(components, "components");
        this.components = components;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentState3)) return false;

        ComponentState3 that = (ComponentState3) other;
        // Equality follows the list's own equals, so two lists with equal elements in the same
        // order match.
        if (!Intrinsics.areEqual(this.components, that.components)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return components.hashCode();
    }

    @Override
    public final String toString() {
        return "WCVState(components=" + components + ")";
    }
}
