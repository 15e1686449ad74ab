/*
 * Value key that pairs a parent identity object with a child index; two keys are equal only when
 * both parts match, and the hash is built from both, so it can key hash maps and sets.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class SlotGroupIdentity {
    public final Object parentIdentity;
    public final int index;

    public SlotGroupIdentity(Object obj, int i) {
        this.parentIdentity = obj;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotGroupIdentity)) {
            return false;
        }
        SlotGroupIdentity sourceInformationSlotTableGroupIdentity = (SlotGroupIdentity) other;
        // Intrinsics.areEqual treats two null parents as equal and otherwise defers to
        // parentIdentity.equals.
        if (Intrinsics.areEqual(this.parentIdentity, sourceInformationSlotTableGroupIdentity.parentIdentity)) {
            return this.index == sourceInformationSlotTableGroupIdentity.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a parent hash of 10 and an index of 2 give 10 * 31 + 2 = 312.
        int symbol = this.parentIdentity.hashCode() * 31;
        return Integer.hashCode(this.index) + symbol;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SourceInformationSlotTableGroupIdentity(parentIdentity=");
        builder.append(this.parentIdentity);
        builder.append(", index=");
        return ExceptionFactory.appendAndBuild(builder, this.index, ')');
    }
}
