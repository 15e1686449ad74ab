/*
 * Holds what the service reports about one package and one op: the permission state, an access
 * summary text and three flags for runtime permission, one-time grant support and a background
 * permission. All fields are set once in the constructor and only read afterwards, so an instance
 * never changes after it is built.
 */
package github.tornaco.android.thanos.core.ops;


/**
 * A package's state for one permission or op, with a summary of its recent accesses.
 */
public final class PermInfo {
    private final PermState permState;
    private final String opAccessSummary;
    private final boolean isRuntimePermission;
    private final boolean isSupportOneTimeGrant;
    private final boolean hasBackgroundPermission;

    public PermInfo(PermState permState, String opAccessSummary, boolean isRuntimePermission, boolean isSupportOneTimeGrant, boolean hasBackgroundPermission) {
        this.permState = permState;
        this.opAccessSummary = opAccessSummary;
        this.isRuntimePermission = isRuntimePermission;
        this.isSupportOneTimeGrant = isSupportOneTimeGrant;
        this.hasBackgroundPermission = hasBackgroundPermission;
    }

    public PermState getPermState() {
        return permState;
    }

    public String getOpAccessSummary() {
        return opAccessSummary;
    }

    public boolean isRuntimePermission() {
        return isRuntimePermission;
    }

    public boolean isSupportOneTimeGrant() {
        return isSupportOneTimeGrant;
    }

    public boolean getHasBackgroundPermission() {
        return hasBackgroundPermission;
    }

    @Override
    public String toString() {
        // Lists all five fields; the state shows by its enum name and a null summary as the word
        // null.
        return "PermInfo{" + "permState=" + permState + ", opAccessSummary=" + opAccessSummary + ", isRuntimePermission=" + isRuntimePermission + ", isSupportOneTimeGrant=" + isSupportOneTimeGrant + ", hasBackgroundPermission=" + hasBackgroundPermission + "}";
    }
}
