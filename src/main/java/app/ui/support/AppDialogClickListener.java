/*
 * Handles a dialog button click for one app, with a fixed mode that picks the action. Mode 0 opens
 * the app details screen for the AppInfo. Any other mode opens a new DetailedStartRecordsActivity
 * scoped to that app's package.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.os.Bundle;

import github.tornaco.android.thanos.core.pm.AppInfo;

import now.fortuitous.thanos.apps.AppDetailsActivity;
import now.fortuitous.thanos.start.DetailedStartRecordsActivity;

public final class AppDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DetailedStartRecordsActivity activity;
    public final AppInfo info;

    public AppDialogClickListener(DetailedStartRecordsActivity activity, AppInfo info, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppInfo info = this.info;
        DetailedStartRecordsActivity activity = this.activity;
        // Only mode 0 opens app details; every other mode value falls through to the start-records
        // screen.
        switch (this.mode) {
            case 0:
                int i2 = DetailedStartRecordsActivity.VALUE;
                activity.getClass();
                AppDetailsActivity.open(activity, info);
                break;
            default:
                int i3 = DetailedStartRecordsActivity.VALUE;
                activity.getClass();
                String pkgName = info.getPkgName();
                // The package name goes in under the "pkg" key, so the started
                // DetailedStartRecordsActivity must read that same key to scope its records.
                Bundle bundle = new Bundle();
                bundle.putString("pkg", pkgName);
                ActivityNavigator.start(activity, DetailedStartRecordsActivity.class, bundle);
                break;
        }
    }
}
