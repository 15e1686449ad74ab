/*
 * Immutable snapshot of an editing flag and a selected-app set, compared by exactly those two
 * fields; toString also prints a fixed isLoading=false.
 */
package app.ui.support;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppSelectionState {
    public final boolean isEditingMode;
    public final Set selectedApps;

    /**
     * Rejects a null set with an exception and keeps the caller's set reference.
     */
    public AppSelectionState(Set set, boolean isEditingMode) {
        Intrinsics.checkNotNullParameter(set, "selectedApps");
        this.isEditingMode = isEditingMode;
        this.selectedApps = set;
    }

    // Bits 2 and 4 of the mask take the current values instead of the given ones.
    public static AppSelectionState copy(AppSelectionState state, boolean isEditingMode, Set set, int mask) {
        if ((mask & 2) != 0) {
            isEditingMode = state.isEditingMode;
        }
        if ((mask & 4) != 0) {
            set = state.selectedApps;
        }
        // Throws when bit 4 is clear and null was passed; mask 6 returns an equal copy, and mask 4
        // with true keeps the set and turns editing on.
        Intrinsics.checkNotNullParameter(set, "selectedApps");
        return new AppSelectionState(set, isEditingMode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSelectionState)) {
            return false;
        }
        AppSelectionState state = (AppSelectionState) obj;
        if (!(this.isEditingMode == state.isEditingMode && Intrinsics.areEqual(this.selectedApps, state.selectedApps))) {
            return false;
        }
        return true;
    }

    /**
     * The false term is constant, so the hash varies only with the two fields equals compares.
     */
    public int hashCode() {
        return this.selectedApps.hashCode() + CodeUtils.hashBoolean(Boolean.hashCode(false) * 31, 31, this.isEditingMode);
    }

    public String toString() {
        return "SFState(isLoading=false, isEditingMode=" + this.isEditingMode + ", selectedApps=" + this.selectedApps + ")";
    }
}
