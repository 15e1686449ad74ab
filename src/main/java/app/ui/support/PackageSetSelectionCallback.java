/*
 * Receives the index picked in a PackageSetSelectionDialog and acts on the package set row it was
 * built for: it asks the package manager service to remove the set, then has the owning activity
 * refresh its list.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;

import now.fortuitous.thanos.apps.PackageSetListActivity;

import util.Consumer;

/**
 * The action picked in a package set row's popup (PackageSetSelectionDialog). Kind 7, the only kind
 * built (PackageSetListClickHandler), serves the package set list: action 0 ("delete set") removes
 * the row's set (its id is the row's obj) and reloads the list; other actions do nothing.
 */
public final class PackageSetSelectionCallback implements Consumer {
    public final int kind;
    public final PackageSetListActivity activity;
    public final AppInfo appInfo;

    public PackageSetSelectionCallback(int kind, PackageSetListActivity activity, AppInfo appInfo) {
        this.kind = kind;
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public void accept(Object obj) {
        // Any other kind is accepted at construction and fails only when the first pick arrives.
        if (this.kind != 7) {
            throw new IllegalStateException("PackageSetSelectionCallback kind " + this.kind);
        }
        // The pick arrives as the boxed Integer item id from the popup, and a non-Integer argument
        // throws ClassCastException. loadSets runs after the removal so the reloaded list no
        // longer shows the deleted set.
        if (((Integer) obj).intValue() == 0) {
            ThanosManager.from(this.activity).getPkgManager().removePackageSet((String) this.appInfo.getObj());
            this.activity.loadSets();
        }
    }
}
