package app.ui.support;

import java.util.List;

/**
 * Immutable snapshot of the ops list together with a loading flag.
 */
public final class OpsState2 {
    public final boolean isLoading;

    public final List opsItems;


    public OpsState2(List opsItems, boolean isLoading) {
        this.isLoading = isLoading;
        this.opsItems = opsItems;
    }

    /**
     * Returns true if this object is equal to the given object.
     *
     * @param other the object to compare this object to
     */
    @Override
    public boolean equals(Object other) {
        // Equality uses both fields, matching hashCode.
        if (this == other) return true;
        if (other instanceof OpsState2) {
            OpsState2 otherObject = (OpsState2) other;
            if (isLoading != otherObject.isLoading) return false;
            if (!RuntimeChecks.areEqual(opsItems, otherObject.opsItems)) return false;
            return true;
        }
        return false;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isLoading);
        // Throws NullPointerException when opsItems is null, so hashing requires a non-null list.
        result = 31 * result + opsItems.hashCode();
        return result;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return "OpsState(isLoading=" + isLoading + ", opsItems=" + opsItems + ")";
    }
}
