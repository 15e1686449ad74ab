/*
 * Immutable pair of a step name and a timestamp with value semantics. Two steps are equal only
 * when both fields match, and hashCode combines the same two fields, so equal steps hash alike.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class Step {
    public final String name;
    public final long timestamp;

    public Step(String name, long timestamp) {
        // A null name is rejected here, which lets hashCode call name.hashCode() directly.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Step)) {
            return false;
        } else {
            Step step = (Step)other;
            if (!Intrinsics.areEqual(this.name, step.name)) {
                return false;
            } else {
                return this.timestamp == step.timestamp;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "Step(name=" + this.name + ", timestamp=" + this.timestamp + ")";
    }
}
