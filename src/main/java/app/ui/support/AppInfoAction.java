/*
 * Zero-argument callback that, when invoked, stores one AppInfo as the selected app of an
 * AppOpsViewModel and returns Unit.
 */
package app.ui.support;

import kotlin.Unit;
import github.tornaco.android.thanos.core.pm.AppInfo;

public final class AppInfoAction implements Provider2 {
    public final int kind;

    public final AppOpsViewModel owner;

    public final AppInfo appInfo;

    public AppInfoAction(AppOpsViewModel value, AppInfo appInfo, int kind) {
        this.kind = kind;
        this.owner = value;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same setSelectedApp call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.owner.setSelectedApp(this.appInfo);
                return Unit.INSTANCE;
            default:
                this.owner.setSelectedApp(this.appInfo);
                return Unit.INSTANCE;
        }
    }
}
