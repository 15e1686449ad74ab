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
        Intrinsics.checkNotNullParameter(appSetFilterItem, "selectedAppSetFilterItem");
        this.isLoading = isLoading;
        this.selectedPkgs = selectedPkgs;
        this.selectedAppSetFilterItem = appSetFilterItem;
        this.appFilterItems = appFilterItems;
    }

    /**
     * Mask bit 1 keeps isLoading, bit 2 keeps selectedPkgs and bit 4 keeps the filter item; a
     * clear bit takes the argument instead. Mask 6 takes the new z and keeps the rest.
     * appFilterItems is always taken from the source.
     */
    public static PickerState copy(PickerState pickerState, boolean z, ArrayList arrayList, AppSetFilterItem appSetFilterItem, int i) {
        if ((i & 1) != 0) {
            z = pickerState.isLoading;
        }
        List list = arrayList;
        if ((i & 2) != 0) {
            list = pickerState.selectedPkgs;
        }
        if ((i & 4) != 0) {
            appSetFilterItem = pickerState.selectedAppSetFilterItem;
        }
        List list2 = pickerState.appFilterItems;
        pickerState.getClass();
        Intrinsics.checkNotNullParameter(appSetFilterItem, "selectedAppSetFilterItem");
        return new PickerState(z, list, appSetFilterItem, list2);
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
        // Calls hashCode on appFilterItems and the filter item directly, so both must be non-null;
        // equals and hashCode cover all four fields.
        return this.appFilterItems.hashCode() + ((this.selectedAppSetFilterItem.hashCode() + CodeUtils.hashList(this.selectedPkgs, Boolean.hashCode(this.isLoading) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PickerState(isLoading=" + this.isLoading + ", selectedPkgs=" + this.selectedPkgs + ", selectedAppSetFilterItem=" + this.selectedAppSetFilterItem + ", appFilterItems=" + this.appFilterItems + ")";
    }
}
