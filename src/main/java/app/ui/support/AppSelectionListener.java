package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.theme.ThemeActivity;

import now.fortuitous.thanos.start.DetailedStartRecordsActivity;

/**
 * The click on an app row. The kind picks the activity that activity is cast to. 0 is the app list,
 * 1 the picker, 2 the start records, and any other value the ops app list. A mismatched pair throws
 * ClassCastException. Their base (CommonAppListFilterActivity) stands nowhere; the start records
 * screen is a ThemeActivity.
 */
public final class AppSelectionListener implements AppInfoCallback {
    public final int kind;
    public final ThemeActivity activity;

    public AppSelectionListener(ThemeActivity commonAppListFilterActivity, int kind) {
        this.kind = kind;
        this.activity = commonAppListFilterActivity;
    }

    @Override // app.ui.support.AppInfoCallback
    public final void onAppInfo(AppInfo appInfo) {
        ThemeActivity commonAppListFilterActivity = this.activity;
        switch (this.kind) {
            case 2:
                int recordsStability = DetailedStartRecordsActivity.STABILITY;
                DetailedStartRecordsActivity detailedStartRecordsActivity = (DetailedStartRecordsActivity) commonAppListFilterActivity;
                detailedStartRecordsActivity.getClass();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(detailedStartRecordsActivity);
                alertDialogBuilder.setTitle(appInfo.getAppLabel());
                alertDialogBuilder.setMessage(appInfo.getStr());
                alertDialogBuilder.setPositiveButton(R$string.feature_title_apps_manager, new AppDialogClickListener(detailedStartRecordsActivity, appInfo, 0));
                alertDialogBuilder.setNeutralButton(R$string.menu_title_start_restrict_charts_view_detailed_records_for_this_package, new AppDialogClickListener(detailedStartRecordsActivity, appInfo, 1));
                alertDialogBuilder.show();
                break;
            // kinds 0, 1 and 3 and up: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("AppSelectionListener kind " + this.kind + " is built nowhere");
        }
    }
}
