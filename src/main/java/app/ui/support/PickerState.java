/*
 * Immutable picker screen state: a loading flag, the selected packages, the chosen app-set filter
 * item and the list of filter items. copy builds a new state from an existing one, with a bit mask
 * choosing which fields keep their old values. equals, hashCode and toString cover all four
 * fields.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class PickerState {
    public final List appFilterItems;
    public final boolean isLoading;
    public final List selectedPkgs;
    public final AppSetFilterItem selectedAppSetFilterItem;

    public PickerState(boolean isLoading, List selectedPkgs, AppSetFilterItem appSetFilterItem, List appFilterItems) {
        // Only the filter item is null-checked here, and a null throws. Both lists may be null as
        // far as this constructor goes.
        Intrinsics.checkNotNullParameter(appSetFilterItem, "selectedAppSetFilterItem");
        this.isLoading = isLoading;
        this.selectedPkgs = selectedPkgs;
        this.selectedAppSetFilterItem = appSetFilterItem;
        this.appFilterItems = appFilterItems;
    }

    /**
     * Mask bit 1 keeps isLoading, bit 2 keeps selectedPkgs and bit 4 keeps the filter item; a
     * clear bit takes the argument instead. Mask 6 takes the new isLoading and keeps the rest.
     * appFilterItems is always taken from the source.
     */
    public static PickerState copy(PickerState pickerState, boolean isLoading, ArrayList selectedPkgs, AppSetFilterItem appSetFilterItem, int mask) {
        // With mask 1 only isLoading is kept, and the new selectedPkgs and filter item come from
        // the arguments.
        if ((mask & 1) != 0) {
            isLoading = pickerState.isLoading;
        }
        List selectedPkgs2 = selectedPkgs;
        if ((mask & 2) != 0) {
            selectedPkgs2 = pickerState.selectedPkgs;
        }
        if ((mask & 4) != 0) {
            appSetFilterItem = pickerState.selectedAppSetFilterItem;
        }
        List appFilterItems = pickerState.appFilterItems;
        pickerState.getClass();
        // This check catches a null filter-item argument passed with bit 4 clear, before the
        // constructor would reject it.
        Intrinsics.checkNotNullParameter(appSetFilterItem, "selectedAppSetFilterItem");
        return new PickerState(isLoading, selectedPkgs2, appSetFilterItem, appFilterItems);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerState)) {
            return false;
        }
        PickerState pickerState = (PickerState) obj;
        if (this.isLoading != pickerState.isLoading) {
            return false;
        }
        // areEqual treats two null lists as equal, so a null selectedPkgs does not throw here.
        if (!Intrinsics.areEqual(this.selectedPkgs, pickerState.selectedPkgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAppSetFilterItem, pickerState.selectedAppSetFilterItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appFilterItems, pickerState.appFilterItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isLoading, selectedPkgs, the filter item and appFilterItems in that order,
        // multiplying by 31 at each step. For example, isLoading true seeds hashList with 1231 *
        // 31 = 38161. A null filter item or a null appFilterItems throws here.
        return this.appFilterItems.hashCode() + ((this.selectedAppSetFilterItem.hashCode() + CodeUtils.hashList(this.selectedPkgs, Boolean.hashCode(this.isLoading) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PickerState(isLoading=" + this.isLoading + ", selectedPkgs=" + this.selectedPkgs + ", selectedAppSetFilterItem=" + this.selectedAppSetFilterItem + ", appFilterItems=" + this.appFilterItems + ")";
    }
}
