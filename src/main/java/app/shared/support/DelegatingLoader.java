package app.shared.support;

import android.content.Context;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppItem2;
import app.ui.support.Label2;
import app.ui.support.PackageSetClickListener;

/**
 * App loader that captures two values, chosen by kind. Only the kind that is constructed is
 * written: 24: the recent-task blur list (RecentTaskBlurListActivity; first = the activity, second =
 * its LoaderConfig); an app is switched on when its recent-task preview is blurred.
 */
public final class DelegatingLoader implements PackageSetClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelegatingLoader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final List loadItems(Label2 label) {
        switch (kind) {
            case 24: {
                ThanosManager thanos = ThanosManager.from((Context) first);
                List<AppItem2> items = new ArrayList<>();
                // Without the service there is nothing to list.
                if (!thanos.isServiceInstalled()) {
                    return items;
                }
                // label.text is the package set id.
                for (AppInfo appInfo : thanos.getPkgManager().getInstalledPkgsByPackageSetId(label.text)) {
                    appInfo.setSelected(thanos.getActivityManager().isPkgRecentTaskBlurEnabled(Pkg.fromAppInfo(appInfo)));
                    AppItem2 item = new AppItem2(appInfo);
                    item.label = appInfo.getAppLabel();
                    items.add(item);
                }
                return items;
            }
            default:
                throw new IllegalStateException("DelegatingLoader kind " + kind + " is not an app loader");
        }
    }
}
