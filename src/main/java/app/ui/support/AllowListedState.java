/*
 * Immutable value that pairs an AppInfo with a raw list of apps. The constructor rejects null for
 * either field, and copy builds a new instance from selected old fields. equals, hashCode and
 * toString all compare or print just those two fields.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class AllowListedState {

    public final AppInfo appInfo;

    public final List apps;

    public AllowListedState(AppInfo appInfo, List apps) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.appInfo = appInfo;
        this.apps = apps;
    }

    /**
     * Each set bit of i keeps a field from the source instead of the argument: bit 1 keeps appInfo
     * and bit 2 keeps apps. For example, i=2 uses the passed appInfo but reuses the old list, and
     * i=3 reproduces the source.
     */
    public static AllowListedState copy(AllowListedState allowListedState, AppInfo appInfo, List apps, int i) {
        if ((i & 1) != 0) {
            appInfo = allowListedState.appInfo;
        }
        if ((i & 2) != 0) {
            apps = allowListedState.apps;
        }

        // Throws NullPointerException for a null source before any new instance is built.
        allowListedState.getClass();
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(apps, "apps");
        return new AllowListedState(appInfo, apps);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowListedState)) {
            return false;
        }
        AllowListedState allowListedState = (AllowListedState) obj;
        AppInfo appInfo = allowListedState.appInfo;
        if (!Intrinsics.areEqual(this.appInfo, appInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apps, allowListedState.apps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is appInfo.hashCode()*31 + apps.hashCode(), so equal pairs hash alike.
        int i = this.appInfo.hashCode() * 31;
        return this.apps.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AllowListedState(appInfo=" + this.appInfo + ", apps=" + this.apps + ")";
    }
}
