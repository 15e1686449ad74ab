/*
 * Pairs an app list with a bcApps list. bcApps must be non-null, while apps may be null; equals
 * and hashCode both handle a null apps list.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BcAppList {
    public final List apps;
    public final List bcApps;

    public BcAppList(List apps, List bcApps) {
        Intrinsics.checkNotNullParameter(bcApps, "bcApps");
        this.apps = apps;
        this.bcApps = bcApps;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BcAppList)) {
            return false;
        }
        BcAppList bcAppList = (BcAppList) obj;
        return Intrinsics.areEqual(this.apps, bcAppList.apps) && Intrinsics.areEqual(this.bcApps, bcAppList.bcApps);
    }

    public final int hashCode() {
        // A null apps contributes 0, so the result is the bcApps hash plus 31 times the apps hash.
        return this.bcApps.hashCode() + ((this.apps == null ? 0 : this.apps.hashCode()) * 31);
    }

    public final String toString() {
        return "BCApps(apps=" + this.apps + ", bcApps=" + this.bcApps + ")";
    }
}
