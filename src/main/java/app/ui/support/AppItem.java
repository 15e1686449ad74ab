/*
 * Value holder pairing one app's info with one permission's info. Two items are equal only when
 * both parts match, and the hash mixes both parts.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.pm.AppInfo;

public final class AppItem {
    public final AppInfo appInfo;
    public final PermInfo permInfo;

    public AppItem(AppInfo appInfo, PermInfo permInfo) {
        this.appInfo = appInfo;
        this.permInfo = permInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppItem)) {
            return false;
        }
        AppItem other = (AppItem) object;
        // Fields are compared with Kotlin's null-tolerant equality, so two items with a null
        // appInfo still count as equal on that field.
        if (!Intrinsics.areEqual(this.appInfo, other.appInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permInfo, other.permInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n1 = this.appInfo.hashCode();
        // Standard 31-multiplier mix, so an appInfo hash of 2 and a permInfo hash of 5 give 2 * 31
        // + 5 = 67.
        return this.permInfo.hashCode() + n1 * 31;
    }

    public String toString() {
        return "AppItem(appInfo=" + this.appInfo + ", permInfo=" + this.permInfo + ')';
    }
}
