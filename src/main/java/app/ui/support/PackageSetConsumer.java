/*
 * Callback for PackageSetEditorActivity in which the which field selects the behaviour. With 0,
 * the argument is an Intent, and the activity's package set is loaded by the "package_set_id"
 * extra. With any other value, the argument is a new label: it is saved through the package
 * manager, copied onto the loaded set, and the title is rebuilt. The label path reads packageSet's
 * id, so it needs the set already loaded.
 */
package app.ui.support;

import android.content.Intent;

import github.tornaco.android.thanos.core.app.ThanosManager;

import now.fortuitous.thanos.apps.PackageSetEditorActivity;

import util.Consumer;

public final class PackageSetConsumer implements Consumer {
    public final int which;
    public final PackageSetEditorActivity activity;

    public PackageSetConsumer(PackageSetEditorActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PackageSetEditorActivity activity = this.activity;
        switch (which) {
            case 0:
                Intent intent = (Intent) obj;
                int stable = PackageSetEditorActivity.stableFlag;
                activity.packageSet = ThanosManager.from(activity.getApplicationContext()).getPkgManager().getPackageSetById(intent.getStringExtra("package_set_id"), true, true);
                break;
            default:
                String label = (String) obj;
                int stableValue = PackageSetEditorActivity.stableFlag;
                activity.getClass();
                // The label is saved first, then mirrored on the in-memory set, then the title is
                // rebuilt so buildTitle sees the new label.
                ThanosManager.from(activity).getPkgManager().updatePackageSetLabel(label, activity.packageSet.getId());
                activity.packageSet.setLabel(label);
                activity.setTitle(activity.buildTitle());
                break;
        }
    }

}
