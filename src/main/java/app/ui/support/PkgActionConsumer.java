/*
 * Applies a stored boolean to one app in a way chosen by mode. Mode 0 passes it to the
 * notification manager's setPkgNREnabled for the payload AppInfo's package. Any other mode sets
 * the AppInfo's selected flag and updates it in an AppPickerActivity adapter. The accepted object
 * and the payload change type with the mode, so a mismatched pair fails with ClassCastException.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.picker.AppPickerActivity;
import github.tornaco.android.thanox.module.notification.recorder.AppListActivity;

import util.Consumer;

public final class PkgActionConsumer implements Consumer {
    public final int mode;
    public final Object payload;
    public final boolean enabled;

    public PkgActionConsumer(int mode, Object obj, boolean z) {
        this.mode = mode;
        this.payload = obj;
        this.enabled = z;
    }

    @Override 
    public final void accept(Object obj) {
        boolean z = this.enabled;
        Object obj2 =  payload;

        switch (mode){

            case 0:
                ThanosManager thanox = (ThanosManager) obj;
                int i = AppListActivity.initialMode;
                thanox.getNotificationManager().setPkgNREnabled(Pkg.fromAppInfo((AppInfo) obj2), z);
                return;
            default:
                AppItem2 appItemVar = (AppItem2) obj;
                int i2 = AppPickerActivity.initialMode;
                AppPickerActivity appPickerActivityVar = (AppPickerActivity) obj2;
                // getClass throws NullPointerException right here if the activity payload is null.
                appPickerActivityVar.getClass();
                // The flag is set on the AppInfo before the adapter is told to update that same
                // item, so the adapter receives the new value.
                appItemVar.appInfo.setSelected(z);
                appPickerActivityVar.adapter.update(appItemVar.appInfo);
                return;
        }

    }

}
