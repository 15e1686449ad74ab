package app.ui.support;

import android.os.Bundle;
import android.text.TextUtils;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.thanos.android.ops.model.Op;

import now.fortuitous.thanos.apps.PackageSetEditorActivity;
import now.fortuitous.thanos.apps.PackageSetListActivity;

import util.Consumer;

/**
 * The action code decides how both target and argument are cast. A mismatched pair throws
 * ClassCastException. Codes 0 to 3 are here (1 creates a package set from PackageSetListActivity);
 * code 4 and any other code (which added a standby rule) are built nowhere and kept in
 * notes/unbuilt-cases/ActionConsumer2.txt.
 */
public final class ActionConsumer2 implements Consumer {
    public final int action;
    public final Object target;

    public ActionConsumer2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        final Object obj2 = this.target;
        switch (this.action) {
            case 0:
                Op op = (Op) obj;
                // AppInfoConsumer (owner, app, mode) keeps the mode in its third field, named userId there.
                AppInfoConsumer request = (AppInfoConsumer) obj2;
                ThanosManager from = ThanosManager.from(request.owner.getAppContext());
                // Without the service installed nothing changes. op.mode is updated only after
                // setMode has been called.
                if (from.isServiceInstalled()) {
                    from.getAppOpsManager().setMode(op.code, request.appInfo.getUid(), request.appInfo.getPkgName(), request.userId);
                    op.mode = request.userId;
                    return;
                }
                return;
            case 1:
                String setName = (String) obj;
                // Null or empty names are ignored.
                if (TextUtils.isEmpty(setName)) {
                    return;
                }
                PackageSetListActivity packageSetListActivity = (PackageSetListActivity) obj2;
                PackageSet createPackageSet = ThanosManager.from(packageSetListActivity).getPkgManager().createPackageSet(setName);
                // A null result shows failure. Otherwise the editor opens with the new set id and
                // request code 100.
                if (createPackageSet == null) {
                    EffectHelper2.showFailure(packageSetListActivity);
                    return;
                } else {
                    String id = createPackageSet.getId();
                    int launchToken = PackageSetEditorActivity.LAUNCH_TOKEN;
                    Bundle bundle = new Bundle();
                    bundle.putString("package_set_id", id);
                    ActivityNavigator.startActivityForResult(packageSetListActivity, PackageSetEditorActivity.class, 100, bundle);
                    EffectHelper2.showSuccess(packageSetListActivity);
                    return;
                }
            case 2:
                ((ThanosManager) obj).getPrefManager().registerSettingsChangeListener(new TilePrefListener(this, 1));
                return;
            case 3:
                ((ThanosManager) obj).getPrefManager().registerSettingsChangeListener(new TilePrefListener(this, 2));
                return;
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            // default: built nowhere, out of the build (notes/unbuilt-cases)
        }
    }
}
