/*
 * A consumer that applies one app-op mode to one app. The activity, app and mode are captured when
 * it is built. When accept receives the manager object, it casts it and reads the operation code
 * from the activity's op entry at that moment, so a later entry wins over the one present at
 * construction. It then sets the mode for the app's uid and package through the app-ops manager.
 * Every variant value leads to this same call.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.android.ops.ops.by.ops.OpsAppListActivity;

import util.Consumer;

public final class AppOpsModeSetter implements Consumer {

    public final int variant;
    public final OpsAppListActivity activity;
    public final AppInfo appInfo;
    public final int mode;

    public AppOpsModeSetter(OpsAppListActivity opsAppListActivity, AppInfo appInfo, int mode, int variant) {
        this.variant = variant;
        this.activity = opsAppListActivity;
        this.appInfo = appInfo;
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        AppInfo appInfo = this.appInfo;
        OpsAppListActivity opsAppListActivity = this.activity;
        // The cast requires the argument to be this manager type; any other object fails here
        // before a mode is set.
        ThanosManager manager = (ThanosManager) obj;
        switch (variant) {
            case 0:
                manager.getAppOpsManager().setMode(opsAppListActivity.opEntry.code, appInfo.getUid(), appInfo.getPkgName(), mode);
                return;
            case 1:
                manager.getAppOpsManager().setMode(opsAppListActivity.opEntry.code, appInfo.getUid(), appInfo.getPkgName(), mode);
                return;
            default:
                manager.getAppOpsManager().setMode(opsAppListActivity.opEntry.code, appInfo.getUid(), appInfo.getPkgName(), mode);
                return;
        }
    }
}
