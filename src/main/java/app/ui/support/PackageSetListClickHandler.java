/*
 * Handles the user interface of the package-set list activity through the several callback
 * interfaces it implements. It loads the sets from the system service, opens the editor for a
 * clicked set, and shows a selection dialog for unselected items. It also supplies the menu title
 * for index 0. Every callback acts on the same stored activity.
 */
package app.ui.support;

import android.os.Bundle;
import android.view.View;

import com.google.common.collect.Lists;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.util.function.Function;
import github.tornaco.android.thanos.R;

import java.util.ArrayList;
import java.util.List;

import now.fortuitous.thanos.apps.PackageSetEditorActivity;
import now.fortuitous.thanos.apps.PackageSetListActivity;

import util.CollectionUtils;

public final class PackageSetListClickHandler implements PackageSetClickListener, AppActionListener, ViewCallback, Function {
    public final PackageSetListActivity activity;

    public PackageSetListClickHandler(PackageSetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppAction(AppInfo appInfo, View view) {
        PackageSetListActivity activity = this.activity;
        // The AppInfo's getObj value is cast to String and used as the set id. The editor is
        // started for a result with request code 100 and the id under the "package_set_id" key.
        String packageSetId = (String) appInfo.getObj();
        activity.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("package_set_id", packageSetId);
        ActivityNavigator.startActivityForResult(activity, PackageSetEditorActivity.class, 100, bundle);
    }

    @Override
    public void bindView(View view, AppItem2 itemEntry) {
        PackageSetListActivity activity = this.activity;
        AppInfo appInfo = itemEntry.appInfo;
        activity.getClass();
        // Items that are already selected open no dialog.
        if (appInfo.isSelected()) {
            return;
        }
        PackageSetListClickHandler packageSetListClickHandler = new PackageSetListClickHandler(activity);
        // The dialog receives a new handler bound to the same activity, and a
        // PackageSetSelectionCallback that carries the clicked AppInfo.
        PackageSetSelectionDialog.show(activity, view, packageSetListClickHandler, new PackageSetSelectionCallback(7, activity, appInfo));
    }

    @Override
    public List loadItems(Label2 label2) {
        PackageSetListActivity activity = this.activity;
        activity.getClass();
        ThanosManager from = ThanosManager.from(activity.getApplicationContext());
        // If the service is not installed, an empty mutable list is returned and the package
        // manager is never queried.
        if (!from.isServiceInstalled()) {
            return Lists.newArrayList();
        }
        List allPackageSets = from.getPkgManager().getAllPackageSets(true);
        ArrayList arrayList = new ArrayList();
        String string = activity.getString(R.string.title_package_prebuilt_set);
        // Each set is converted by ConsumerAction into the output list, which also receives the
        // localised title for prebuilt sets. The list is sorted only after all sets are added.
        CollectionUtils.consumeRemaining(allPackageSets,
                new ConsumerAction(activity, arrayList, 5,
                        string));
        arrayList.sort(new SortComparator(9));
        return arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        PackageSetListActivity activity = this.activity;
        activity.getClass();
        // Only index 0 maps to the delete-set title, and every other index gives null. A null
        // Integer throws NullPointerException when it is unboxed.
        if (num.intValue() == 0) {
            return activity.getString(R.string.title_package_delete_set);
        }
        return null;
    }
}
