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
 * App loader of an app-switch list, chosen by kind. Only the kind that is constructed is written:
 * 0: the clean-up-on-task-removed list (CleanUpOnTaskRemovedActivity); an app is switched on when
 * the activity manager cleans it up when its task is removed.
 */
public final class PackageListLoader implements PackageSetClickListener {
    public final Context context;
    public final int kind;

    public PackageListLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final List loadItems(Label2 label) {
        switch (kind) {
            case 0: {
                ThanosManager thanos = ThanosManager.from(context);
                List<AppItem2> items = new ArrayList<>();
                // Without the service there is nothing to list.
                if (!thanos.isServiceInstalled()) {
                    return items;
                }
                // label.text is the package set id.
                for (AppInfo appInfo : thanos.getPkgManager().getInstalledPkgsByPackageSetId(label.text)) {
                    appInfo.setSelected(thanos.getActivityManager().isPkgCleanUpOnTaskRemovalEnabled(Pkg.fromAppInfo(appInfo)));
                    AppItem2 item = new AppItem2(appInfo);
                    item.label = appInfo.getAppLabel();
                    items.add(item);
                }
                return items;
            }
            default:
                throw new IllegalStateException("PackageListLoader kind " + kind + " is not an app loader");
        }
    }
}
