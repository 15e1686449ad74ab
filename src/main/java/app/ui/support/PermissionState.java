/*
 * Holds whether a permission is granted and whether a rationale should be shown; the permission
 * name is null-checked but not stored.
 */
package app.ui.support;

public final class PermissionState {
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionState(String permission, boolean granted, boolean shouldShowRationale) {
        RuntimeChecks.checkNotNullParameter(permission, "permission");
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
