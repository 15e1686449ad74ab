/*
 * Immutable snapshot of a screen's state: loading flag, lists of features, sections and patch
 * sources, header info, active status and several display flags. copy builds a new instance in
 * which each field comes either from an existing snapshot or from an argument, selected by a bit
 * mask. equals, hashCode and toString cover all ten fields, so a field added to one of them must
 * be added to the others.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class NavState2 {
    public final boolean isLoading;
    public final List features;
    public final List sectionOrder;
    public final StatusHeaderInfo statusHeaderInfo;
    public final ActiveState activeStatus;
    public final boolean hasFrameworkError;
    public final boolean showPrivacyStatement;
    public final boolean showFirstRunTips;
    public final List patchSources;
    public final boolean isAndroidVersionTooLow;

    public NavState2(boolean isLoading, List features, List sectionOrder, StatusHeaderInfo statusHeaderInfo, ActiveState activeStatus, boolean hasFrameworkError, boolean showPrivacyStatement, boolean showFirstRunTips, List patchSources, boolean isAndroidVersionTooLow) {
        // Only these two references are checked; features, activeStatus and patchSources are not
        // checked here.
        Intrinsics.checkNotNullParameter(sectionOrder, "sectionOrder");
        Intrinsics.checkNotNullParameter(statusHeaderInfo, "statusHeaderInfo");
        this.isLoading = isLoading;
        this.features = features;
        this.sectionOrder = sectionOrder;
        this.statusHeaderInfo = statusHeaderInfo;
        this.activeStatus = activeStatus;
        this.hasFrameworkError = hasFrameworkError;
        this.showPrivacyStatement = showPrivacyStatement;
        this.showFirstRunTips = showFirstRunTips;
        this.patchSources = patchSources;
        this.isAndroidVersionTooLow = isAndroidVersionTooLow;
    }

    /**
     * Bit n of mask set means "keep NavState's current value" for the nth field, in declaration
     * order. For example, mask = 5 (bits 0 and 2) keeps isLoading and sectionOrder and takes every
     * other field from the arguments.
     */
    public static NavState2 copy(NavState2 NavState, boolean isLoading, ArrayList arrayList, List sectionOrder, StatusHeaderInfo statusHeaderInfo, ActiveState activeStatus, boolean hasFrameworkError, boolean showPrivacyStatement, boolean showFirstRunTips, List patchSources, boolean isAndroidVersionTooLow, int mask) {
        // With mask 0 every field comes from the arguments. With mask 1023 (all ten bits set) the
        // result equals NavState.
        boolean isLoading2 = (mask & 1) != 0 ? NavState.isLoading : isLoading;
        List features = (mask & 2) != 0 ? NavState.features : arrayList;
        List sectionOrder2 = (mask & 4) != 0 ? NavState.sectionOrder : sectionOrder;
        StatusHeaderInfo statusHeaderInfo2 = (mask & 8) != 0 ? NavState.statusHeaderInfo : statusHeaderInfo;
        ActiveState activeStatus2 = (mask & 16) != 0 ? NavState.activeStatus : activeStatus;
        boolean hasFrameworkError2 = (mask & 32) != 0 ? NavState.hasFrameworkError : hasFrameworkError;
        boolean showPrivacyStatement2 = (mask & 64) != 0 ? NavState.showPrivacyStatement : showPrivacyStatement;
        boolean showFirstRunTips2 = (mask & 128) != 0 ? NavState.showFirstRunTips : showFirstRunTips;
        List patchSources2 = (mask & 256) != 0 ? NavState.patchSources : patchSources;
        boolean isAndroidVersionTooLow2 = (mask & 512) != 0 ? NavState.isAndroidVersionTooLow : isAndroidVersionTooLow;
        // This dereferences NavState, so a null source throws NullPointerException even when no
        // bit of the mask keeps a field.
        NavState.getClass();
        // The checks run on the merged values. A null argument for a field whose bit is set is
        // ignored, while a null taken from the arguments fails.
        Intrinsics.checkNotNullParameter(sectionOrder2, "sectionOrder");
        Intrinsics.checkNotNullParameter(statusHeaderInfo2, "statusHeaderInfo");
        return new NavState2(isLoading2, features, sectionOrder2, statusHeaderInfo2, activeStatus2, hasFrameworkError2, showPrivacyStatement2, showFirstRunTips2, patchSources2, isAndroidVersionTooLow2);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavState2)) {
            return false;
        }
        NavState2 other = (NavState2) o;
        boolean otherIsLoading = other.isLoading;
        if (isLoading != otherIsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, other.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionOrder, other.sectionOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusHeaderInfo, other.statusHeaderInfo)) {
            return false;
        }
        // activeStatus is compared by reference, whereas the lists and the header go through
        // areEqual.
        if (this.activeStatus != other.activeStatus) {
            return false;
        }
        if (this.hasFrameworkError != other.hasFrameworkError) {
            return false;
        }
        if (this.showPrivacyStatement != other.showPrivacyStatement) {
            return false;
        }
        if (this.showFirstRunTips != other.showFirstRunTips) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patchSources, other.patchSources)) {
            return false;
        }
        return this.isAndroidVersionTooLow == other.isAndroidVersionTooLow;
    }

    public final int hashCode() {
        // Folds each field's hash in declaration order, passing 31 as the multiplier to the
        // CodeUtils helpers. Two snapshots that are equal under equals therefore give the same
        // value.
        return Boolean.hashCode(this.isAndroidVersionTooLow) + CodeUtils.hashList(this.patchSources, CodeUtils.hashBoolean(CodeUtils.hashBoolean(CodeUtils.hashBoolean((this.activeStatus.hashCode() + ((this.statusHeaderInfo.hashCode() + CodeUtils.hashList(this.sectionOrder, CodeUtils.hashList(this.features, Boolean.hashCode(this.isLoading) * 31, 31), 31)) * 31)) * 31, 31, this.hasFrameworkError), 31, this.showPrivacyStatement), 31, this.showFirstRunTips), 31);
    }

    public final String toString() {
        return "NavState(isLoading=" + this.isLoading + ", features=" + this.features + ", sectionOrder=" + this.sectionOrder + ", statusHeaderInfo=" + this.statusHeaderInfo + ", activeStatus=" + this.activeStatus + ", hasFrameworkError=" + this.hasFrameworkError + ", showPrivacyStatement=" + this.showPrivacyStatement + ", showFirstRunTips=" + this.showFirstRunTips + ", patchSources=" + this.patchSources + ", isAndroidVersionTooLow=" + this.isAndroidVersionTooLow + ")";
    }
}
