package app.ui.support;

import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.Lists;

import github.tornaco.android.thanos.common.CommonAppListFilterActivity;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.picker.AppPickerActivity;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.android.ops.ops.by.app.AppListActivity;
import github.tornaco.thanos.android.ops.ops.by.app.AppOpsListActivity;
import github.tornaco.thanos.android.ops.ops.by.ops.OpsAppListActivity;

import java.util.HashMap;

import now.fortuitous.thanos.start.DetailedStartRecordsActivity;

/**
 * The kind picks the activity that activity is cast to. 0 is the app list, 1 the picker, 2 the
 * start records, and any other value the ops app list. A mismatched pair throws
 * ClassCastException.
 */
public final class AppSelectionListener implements ViewPresenter {
    public final int kind;
    public final CommonAppListFilterActivity activity;

    public AppSelectionListener(CommonAppListFilterActivity commonAppListFilterActivity, int i) {
        this.kind = i;
        this.activity = commonAppListFilterActivity;
    }

    @Override // app.ui.support.ViewPresenter
    public final void onAppInfo(AppInfo appInfo) {
        int i;
        CommonAppListFilterActivity commonAppListFilterActivity = this.activity;
        switch (this.kind) {
            case 0:
                int listStability = AppListActivity.STABILITY;
                AppListActivity appListActivity = (AppListActivity) commonAppListFilterActivity;
                appListActivity.getClass();
                int opsStability = AppOpsListActivity.STABILITY;
                Bundle bundle = new Bundle();
                // The ops screen receives the app under the key "app".
                bundle.putParcelable("app", appInfo);
                ActivityNavigator.startActivity(appListActivity, AppOpsListActivity.class, bundle);
                break;
            case 1:
                int pickerStability = AppPickerActivity.STABILITY;
                // The selection is keyed by package name. Selecting the same package again keeps
                // one entry, and deselecting removes it.
                boolean zIsSelected = appInfo.isSelected();
                HashMap map = ((AppPickerActivity) commonAppListFilterActivity).selectedApps;
                if (zIsSelected) {
                    map.put(appInfo.getPkgName(), appInfo);
                } else {
                    map.remove(appInfo.getPkgName());
                }
                break;
            case 2:
                int recordsStability = DetailedStartRecordsActivity.STABILITY;
                DetailedStartRecordsActivity detailedStartRecordsActivity = (DetailedStartRecordsActivity) commonAppListFilterActivity;
                detailedStartRecordsActivity.getClass();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(detailedStartRecordsActivity);
                String appLabel = appInfo.getAppLabel();
                alertDialogBuilder.setTitle(appLabel);
                alertDialogBuilder.setMessage(appInfo.getStr());
                alertDialogBuilder.setPositiveButton(R$string.feature_title_apps_manager, new AppDialogClickListener(detailedStartRecordsActivity, appInfo, 0));
                alertDialogBuilder.setNeutralButton(R$string.menu_title_start_restrict_charts_view_detailed_records_for_this_package, new AppDialogClickListener(detailedStartRecordsActivity, appInfo, 1));
                alertDialogBuilder.show();
                break;
            default:
                int opsListStability = OpsAppListActivity.STABILITY;
                int allowLabel = R$string.module_ops_mode_allow;
                Context context = (OpsAppListActivity) commonAppListFilterActivity;
                String[] strArr = (String[]) Lists.newArrayList(context.getString(allowLabel), context.getString(R$string.module_ops_mode_foreground), context.getString(R$string.module_ops_mode_ignore)).toArray(new String[0]);
                // getStr must hold an integer, or parseInt throws. The labels are allow,
                // foreground, ignore, so mode 1 preselects index 2, mode 4 index 1, and any other
                // mode index 0.
                int mode = Integer.parseInt(appInfo.getStr());
                // map the op mode to the index of its label
                if (mode == 1) {
                    i = 2;
                } else if (mode == 4) {
                    i = 1;
                } else {
                    i = 0;
                }
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                String appLabel2 = appInfo.getAppLabel();
                alertDialogBuilder2.setTitle(appLabel2);
                alertDialogBuilder2.setSingleChoiceItems(strArr, i, new ModeSelectListener(7, context, appInfo));
                // Set before show, so the dialog can be dismissed without a choice.
                alertDialogBuilder2.setCancelable(true);
                alertDialogBuilder2.show();
                break;
        }
    }
}
