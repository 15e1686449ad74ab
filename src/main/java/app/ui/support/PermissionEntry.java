/*
 * An immutable value of five fields, set once by the constructor. It holds no behaviour and does
 * no checks, so a field is null whenever the caller passed null.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.ops.PermInfo;

/**
 * One op of an app in the ops-by-app list (built by LoadOpsPermissionsCoroutine, which names it
 * OpsItem; drawn by PermissionItemContent): the op code, its title and summary, the icon resource
 * and the app's permission state for the op.
 */
public final class PermissionEntry {
    public final int code;
    public final String title;
    public final String summary;
    public final int iconSource;
    /**
     * The permission state as the caller read it; the entry keeps that reference and never
     * refreshes it.
     */
    public final PermInfo permInfo;

    public PermissionEntry(int code, String title, String summary, int iconSource, PermInfo permInfo) {
        this.code = code;
        this.title = title;
        this.summary = summary;
        this.iconSource = iconSource;
        this.permInfo = permInfo;
    }
}
