/*
 * Immutable state for a log view: flags for logging, loading and horizontal scrolling, plus the
 * log lines. copy builds a new instance in which each set bit of the mask keeps the old field: 1
 * isLogEnabled, 2 isLoading, 4 horizontalScrollEnabled, 8 logs. equals, hashCode and toString
 * cover all four fields, and toString labels the type LogState.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionTarget {
    public final boolean horizontalScrollEnabled;
    public final boolean isLoading;
    public final boolean isLogEnabled;
    /**
     * Must be non-null; both the constructor and copy check it.
     */
    public final List<String> logs;

    public ActionTarget(boolean isLogEnabled, boolean isLoading, boolean horizontalScrollEnabled, List<String> logs) {
        Intrinsics.checkNotNullParameter(logs, "logs");
        this.isLogEnabled = isLogEnabled;
        this.isLoading = isLoading;
        this.horizontalScrollEnabled = horizontalScrollEnabled;
        this.logs = logs;
    }
    /**
     * Example: copy(t, false, true, false, null, 9) keeps t's isLogEnabled and logs (bits 1 and 8)
     * and takes isLoading=true and horizontalScrollEnabled=false. If bit 8 is clear, a null logs
     * argument fails the check.
     */
    public static ActionTarget copy(ActionTarget actionTarget, boolean isLogEnabled, boolean isLoading, boolean horizontalScrollEnabled, List logs, int i) {
        if ((i & 1) != 0) {
            isLogEnabled = actionTarget.isLogEnabled;
        }
        if ((i & 2) != 0) {
            isLoading = actionTarget.isLoading;
        }
        if ((i & 4) != 0) {
            horizontalScrollEnabled = actionTarget.horizontalScrollEnabled;
        }
        if ((i & 8) != 0) {
            logs = actionTarget.logs;
        }
        // Calling getClass on a null actionTarget throws a NullPointerException before any field
        // is read.
        actionTarget.getClass();
        Intrinsics.checkNotNullParameter(logs, "logs");
        return new ActionTarget(isLogEnabled, isLoading, horizontalScrollEnabled, logs);
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTarget)) {
            return false;
        }
        ActionTarget actionTarget = (ActionTarget) obj;
        return this.isLogEnabled == actionTarget.isLogEnabled && this.isLoading == actionTarget.isLoading && this.horizontalScrollEnabled == actionTarget.horizontalScrollEnabled && Intrinsics.areEqual(this.logs, actionTarget.logs);
    }

    public final int hashCode() {
        // logs is added last without a multiplier; the three flags are folded in first, in field
        // order.
        return this.logs.hashCode() + CodeUtils.hashBoolean(CodeUtils.hashBoolean(Boolean.hashCode(this.isLogEnabled) * 31, 31, this.isLoading), 31, this.horizontalScrollEnabled);
    }

    public final String toString() {
        return "LogState(isLogEnabled=" + this.isLogEnabled + ", isLoading=" + this.isLoading + ", horizontalScrollEnabled=" + this.horizontalScrollEnabled + ", logs=" + this.logs + ")";
    }
}
