/*
 * Settings screen for cleaning up after a task is removed, built on the shared
 * toggle-plus-app-list activity. The switch bar reflects and writes the activity manager's
 * clean-up-on-task-removal flag. The base class drives its list with the click handler and package
 * loader created here.
 */
package now.fortuitous.thanos.task;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.shared.support.PackageListLoader;
import app.ui.support.ClickHandler;
import app.ui.support.PackageSetClickListener;

import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.R;

public class CleanUpOnTaskRemovedActivity extends CommonFuncToggleAppListFilterActivity {

    @Override
    public final boolean getSwitchBarCheckState() {
        // Reports off when the service is not installed, and the && short-circuit keeps the
        // activity manager from being queried in that case.
        return ThanosManager.from(this).isServiceInstalled()
                && ThanosManager.from(this).getActivityManager().isCleanUpOnTaskRemovalEnabled();
    }

    @Override
    public final void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
        ThanosManager.from(this).getActivityManager().setCleanUpOnTaskRemovalEnabled(isChecked);
    }

    @Override
    public final String getTitleString() {
        return getString(R.string.activity_title_clean_when_task_removed);
    }

    @Override
    public final String getFeatureDescription() {
        return getString(R.string.feature_desc_clean_when_task_removed);
    }

    @Override
    public final ClickHandler createClickHandler() {
        return new ClickHandler(this, 13);
    }

    @Override
    public final PackageSetClickListener createPackageSetClickListener() {
        return new PackageListLoader(getApplicationContext(), 0);
    }
}
