/*
 * UI state made of a loading flag and a list of ops items, compared by value, with a matching hash
 * and a string form.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OpsState {
    public final boolean isLoading;
    public final List opsItems;

    public OpsState(List opsItems, boolean isLoading) {
        // Checking the list for null up front lets hashCode dereference it.
        Intrinsics.checkNotNullParameter(opsItems, "opsItems");
        this.isLoading = isLoading;
        this.opsItems = opsItems;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof OpsState)) {
                result = false;
            } else {
                OpsState state = (OpsState) other;
                // The boolean is compared before the possibly long list.
                if (this.isLoading != state.isLoading) {
                    result = false;
                } else {
                    if (!Intrinsics.areEqual(this.opsItems, state.opsItems)) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For isLoading true and an empty list: Boolean.hashCode gives 1231, times 31 is 38161,
        // and adding the empty list's hash of 1 gives 38162.
        int result = Boolean.hashCode(this.isLoading);
        return this.opsItems.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "OpsState(isLoading=" + this.isLoading + ", opsItems=" + this.opsItems + ")";
    }
}
