/*
 * Holds a select-mode flag and the set of selected items, and compares and hashes by both fields.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class MultipleSelectState {
    public final boolean isSelectMode;
    public final Set selectedItems;

    public MultipleSelectState(final Set selectedItems, final boolean isSelectMode) {
        // A null set is rejected here, so hashCode never dereferences null.
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        this.isSelectMode = isSelectMode;
        this.selectedItems = selectedItems;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MultipleSelectState)) return false;
        final MultipleSelectState multipleSelectState = (MultipleSelectState) o;
        if (this.isSelectMode != multipleSelectState.isSelectMode) return false;
        // Compares the sets with equals, so two sets with the same elements match even if they are
        // different set types.
        if (!Intrinsics.areEqual(this.selectedItems, multipleSelectState.selectedItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For an empty set in select mode the result is 0 + 1231 × 31 = 38161, since
        // Boolean.hashCode(true) is 1231.
        return this.selectedItems.hashCode() + (Boolean.hashCode(this.isSelectMode) * 31);
    }

    @Override
    public final String toString() {
        return "MultipleSelectState(isSelectMode=" + this.isSelectMode + ", selectedItems=" + this.selectedItems + ")";
    }
}
