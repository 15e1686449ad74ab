/*
 * Holds one snapshot of the app list screen: the apps, a loading flag, two filter lists each with
 * a selected item, sort settings, the search text, and selection mode with its selected apps. New
 * snapshots come from the static copy, which takes a replacement for every field plus a bit mask
 * naming the fields to keep from the old state. equals, hashCode and toString visit the fields in
 * declaration order, so a new field has to be added to all three and to copy. EMPTY is a single
 * shared filter item with an empty label.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable state of the app list screen. Equality and hashing cover all twelve fields, so a copy
 * with nothing changed compares equal.
 */
public final class AppListUiState {
    public final List apps;
    public final boolean isLoading;
    public final List appFilterItems;
    /**
     * May be null; equals treats two null selections as equal through areEqual.
     */
    public final AppSetFilterItem selectedAppSetFilterItem;
    public final List optionsFilterItems;
    public final AppSetFilterItem selectedOptionFilterItem;
    public final AppSort appSort;
    public final boolean sortReverse;
    public final List sortToolItems;
    public final String searchKeyword;
    public final boolean isInSelectionMode;
    public final List selectedAppItems;
    /**
     * Built once when the class loads and shared; being static, it takes no part in equals,
     * hashCode or toString.
     */
    public static final AppSetFilterItem EMPTY = new AppSetFilterItem("", new SwitchLambda5(2));

    /**
     * selectedAppSetFilterItem, selectedOptionFilterItem and searchKeyword may be null here; every
     * other reference must be non-null.
     */
    public AppListUiState(List apps, boolean isLoading, List appFilterItems, AppSetFilterItem selectedAppSetFilterItem, List optionsFilterItems, AppSetFilterItem selectedOptionFilterItem, AppSort appSort, boolean sortReverse, List sortToolItems, String searchKeyword, boolean isInSelectionMode, List selectedAppItems) {
        // All six checks run before any field is assigned, so a null required argument throws and
        // no instance is returned.
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(appFilterItems, "appFilterItems");
        Intrinsics.checkNotNullParameter(optionsFilterItems, "optionsFilterItems");
        Intrinsics.checkNotNullParameter(appSort, "appSort");
        Intrinsics.checkNotNullParameter(sortToolItems, "sortToolItems");
        Intrinsics.checkNotNullParameter(selectedAppItems, "selectedAppItems");
        // Lists are stored as given, without copying, so later changes to a caller's list show up
        // in this state and in its equals and hashCode.
        this.apps = apps;
        this.isLoading = isLoading;
        this.appFilterItems = appFilterItems;
        this.selectedAppSetFilterItem = selectedAppSetFilterItem;
        this.optionsFilterItems = optionsFilterItems;
        this.selectedOptionFilterItem = selectedOptionFilterItem;
        // appSort is stored as the same instance, which matters because equals compares it by
        // identity.
        this.appSort = appSort;
        this.sortReverse = sortReverse;
        this.sortToolItems = sortToolItems;
        this.searchKeyword = searchKeyword;
        this.isInSelectionMode = isInSelectionMode;
        this.selectedAppItems = selectedAppItems;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static AppListUiState copy(AppListUiState uiState, ArrayList newApps, boolean newIsLoading, List newAppFilterItems, AppSetFilterItem newSelectedAppSetFilterItem, List newOptionsFilterItems, AppSetFilterItem newSelectedOptionFilterItem, AppSort newAppSort, boolean newSortReverse, ArrayList newSortToolItems, String newSearchKeyword, boolean newIsInSelectionMode, List newSelectedAppItems, int mask) {
        // Mask bits map to fields as follows: 1 apps, 2 isLoading, 4 appFilterItems, 8
        // selectedAppSetFilterItem, 16 optionsFilterItems, 32 selectedOptionFilterItem, 64
        // appSort, 128 sortReverse, 256 sortToolItems, 512 searchKeyword, 1024 isInSelectionMode,
        // 2048 selectedAppItems. The argument for a kept field is ignored. Mask 4095 reproduces
        // uiState, and mask 3 keeps only apps and isLoading.
        List apps = (mask & 1) != 0 ? uiState.apps : newApps;
        // For mask 6: 6 & 1 is 0 above, so newApps replaces apps, while 6 & 2 is 2 here, so the
        // old isLoading is kept and newIsLoading is ignored.
        boolean isLoading = (mask & 2) != 0 ? uiState.isLoading : newIsLoading;
        List appFilterItems = (mask & 4) != 0 ? uiState.appFilterItems : newAppFilterItems;
        // selectedAppSetFilterItem is kept or replaced with no null check before or after, so copy
        // can set it to null.
        AppSetFilterItem selectedAppSetFilterItem = (mask & 8) != 0 ? uiState.selectedAppSetFilterItem : newSelectedAppSetFilterItem;
        List optionsFilterItems = (mask & 16) != 0 ? uiState.optionsFilterItems : newOptionsFilterItems;
        AppSetFilterItem selectedOptionFilterItem = (mask & 32) != 0 ? uiState.selectedOptionFilterItem : newSelectedOptionFilterItem;
        AppSort appSort = (mask & 64) != 0 ? uiState.appSort : newAppSort;
        boolean isSortReversed = (mask & 128) != 0 ? uiState.sortReverse : newSortReverse;
        List sortToolItems = (mask & 256) != 0 ? uiState.sortToolItems : newSortToolItems;
        String searchKeyword = (mask & 512) != 0 ? uiState.searchKeyword : newSearchKeyword;
        boolean isInSelectionMode = (mask & 1024) != 0 ? uiState.isInSelectionMode : newIsInSelectionMode;
        List selectedAppItems = (mask & 2048) != 0 ? uiState.selectedAppItems : newSelectedAppItems;
        // This throws NullPointerException for a null uiState, even with mask 0, where no field
        // was read.
        uiState.getClass();
        // These checks test the chosen values, so a null argument passes when its field's bit is
        // set and throws only when the bit is clear.
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(appFilterItems, "appFilterItems");
        Intrinsics.checkNotNullParameter(optionsFilterItems, "optionsFilterItems");
        Intrinsics.checkNotNullParameter(appSort, "appSort");
        Intrinsics.checkNotNullParameter(sortToolItems, "sortToolItems");
        // Unlike the constructor, copy rejects a null searchKeyword when it is not kept.
        if ((mask & 512) == 0) {
            Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        }
        Intrinsics.checkNotNullParameter(selectedAppItems, "selectedAppItems");
        // Lists are passed by reference, so the new state shares them with the old one and with
        // the caller.
        return new AppListUiState(apps, isLoading, appFilterItems, selectedAppSetFilterItem, optionsFilterItems, selectedOptionFilterItem, appSort, isSortReversed, sortToolItems, searchKeyword, isInSelectionMode, selectedAppItems);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity returns true before any field is read.
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and gives false; the class is final, so no subclass instance
        // can compare equal.
        if (!(obj instanceof AppListUiState)) {
            return false;
        }
        AppListUiState appListUiState = (AppListUiState) obj;
        // areEqual counts two nulls as equal and otherwise calls equals on the left value, so List
        // fields match when they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.apps, appListUiState.apps)) {
            return false;
        }
        if (this.isLoading != appListUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appFilterItems, appListUiState.appFilterItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAppSetFilterItem, appListUiState.selectedAppSetFilterItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionsFilterItems, appListUiState.optionsFilterItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedOptionFilterItem, appListUiState.selectedOptionFilterItem)) {
            return false;
        }
        // appSort is compared by reference, not with areEqual.
        if (this.appSort != appListUiState.appSort) {
            return false;
        }
        if (this.sortReverse != appListUiState.sortReverse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortToolItems, appListUiState.sortToolItems)) {
            return false;
        }
        // A null searchKeyword equals only another null, not an empty string.
        if (!Intrinsics.areEqual(this.searchKeyword, appListUiState.searchKeyword)) {
            return false;
        }
        if (this.isInSelectionMode != appListUiState.isInSelectionMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAppItems, appListUiState.selectedAppItems)) {
            return false;
        }
        // Reached only when all twelve fields match, which is what lets a copy with mask 4095
        // equal its source.
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in equals order with multiplier 31, and a null selected item
        // contributes 0. A field added to equals must also be added here.
        int iHashBoolean = CodeUtils.hashBoolean(this.apps.hashCode() * 31, 31, this.isLoading);
        int iHashList = CodeUtils.hashList(this.appFilterItems, iHashBoolean, 31);
        AppSetFilterItem selectedAppSet = this.selectedAppSetFilterItem;
        // The selected app set item is added to the running hash, and that sum times 31 becomes
        // the starting value for the optionsFilterItems step.
        int iHashList2 = CodeUtils.hashList(this.optionsFilterItems, (iHashList + (selectedAppSet == null ? 0 : selectedAppSet.hashCode())) * 31, 31);
        AppSetFilterItem selectedOption = this.selectedOptionFilterItem;
        // From the inside out this folds in selectedOptionFilterItem, appSort, sortReverse,
        // sortToolItems, searchKeyword and isInSelectionMode, then adds selectedAppItems without a
        // final multiply; apps, appSort and selectedAppItems are dereferenced directly and rely on
        // the constructor's checks.
        return this.selectedAppItems.hashCode() + CodeUtils.hashBoolean(CodeUtils.hashString(CodeUtils.hashList(this.sortToolItems, CodeUtils.hashBoolean((this.appSort.hashCode() + ((iHashList2 + (selectedOption != null ? selectedOption.hashCode() : 0)) * 31)) * 31, 31, this.sortReverse), 31), 31, this.searchKeyword), 31, this.isInSelectionMode);
    }

    /**
     * Builds AppListUiState(name=value, ...) with the fields in declaration order; lists print
     * through their own toString and null fields print as null.
     */
    @Override
    public final String toString() {
        List apps = this.apps;
        boolean isLoading = this.isLoading;
        List appFilterItems = this.appFilterItems;
        AppSetFilterItem item = this.selectedAppSetFilterItem;
        List optionsFilterItems = this.optionsFilterItems;
        AppSetFilterItem item2 = this.selectedOptionFilterItem;
        AppSort appSort = this.appSort;
        boolean sortReverse = this.sortReverse;
        List sortToolItems = this.sortToolItems;
        String searchKeyword = this.searchKeyword;
        boolean isInSelectionMode = this.isInSelectionMode;
        List selectedAppItems = this.selectedAppItems;
        StringBuilder sb = new StringBuilder();
        sb.append("AppListUiState(apps=");
        sb.append(apps);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", appFilterItems=");
        sb.append(appFilterItems);
        sb.append(", selectedAppSetFilterItem=");
        sb.append(item);
        sb.append(", optionsFilterItems=");
        sb.append(optionsFilterItems);
        sb.append(", selectedOptionFilterItem=");
        sb.append(item2);
        sb.append(", appSort=");
        sb.append(appSort);
        sb.append(", sortReverse=");
        sb.append(sortReverse);
        sb.append(", sortToolItems=");
        sb.append(sortToolItems);
        sb.append(", searchKeyword=");
        sb.append(searchKeyword);
        sb.append(", isInSelectionMode=");
        sb.append(isInSelectionMode);
        sb.append(", selectedAppItems=");
        sb.append(selectedAppItems);
        sb.append(")");
        return sb.toString();
    }
}
