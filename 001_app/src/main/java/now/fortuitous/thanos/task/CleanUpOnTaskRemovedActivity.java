package now.fortuitous.thanos.task;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.shared.support.ActivityCallbacks;
import app.shared.support.AppItemSwitchListener;
import app.shared.support.AppListLoader;
import app.shared.support.PackageListLoader;

import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.R;

/**
 * Bottom switch bar turns clean-up on task removal on or off as a whole; app items are handled by
 * the item switch listener.
 */
public class CleanUpOnTaskRemovedActivity extends CommonFuncToggleAppListFilterActivity {

    @Override
    public final boolean getSwitchBarCheckState() {
        // Reports off when the service is not installed; the && short-circuit means the activity
        // manager is never asked then.
        return ThanosManager.from(this).isServiceInstalled()
                && ThanosManager.from(this).getActivityManager().isCleanUpOnTaskRemovalEnabled();
    }

    @Override
    public final void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
        // Each flip of the switch bar writes the setting at once.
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
    public final AppItemSwitchListener onCreateAppItemSwitchListener() {
        return new ActivityCallbacks(this, 13);
    }

    @Override
    public final AppListLoader onCreateListModelLoader() {
        return new PackageListLoader(getApplicationContext(), 0);
    }
}
