package now.fortuitous.thanos.task;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.shared.support.ActivityItemCallbacks;
import app.shared.support.ActivityLauncher;
import app.shared.support.AppItemSwitchListener;
import app.shared.support.AppListLoader;
import app.shared.support.DelegatingLoader;
import app.shared.support.LoaderConfig;
import app.shared.support.ThanosManagerAction;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;

public class RecentTaskBlurListActivity extends CommonFuncToggleAppListFilterActivity {

    @Override
    public final boolean getSwitchBarCheckState() {
        // Reports off when the service is not installed; the && short-circuit skips the activity
        // manager query then.
        return ThanosManager.from(getApplicationContext()).isServiceInstalled()
                && ThanosManager.from(getApplicationContext()).getActivityManager().isRecentTaskBlurEnabled();
    }

    @Override
    public final void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
        // The write runs only when the service is installed; the action carries the new checked
        // state.
        ThanosManager.from(getApplicationContext()).ifServiceInstalled(new ThanosManagerAction(isChecked, 3));
    }

    @Override
    public final String getTitleString() {
        return getString(github.tornaco.android.thanos.R.string.feature_title_recent_task_blur);
    }

    @Override
    public final AppItemSwitchListener onCreateAppItemSwitchListener() {
        return new ActivityItemCallbacks(this, 12);
    }

    @Override
    public final void onInflateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recent_task_blur_menu, menu);
    }

    @Override
    public final AppListLoader onCreateListModelLoader() {
        LoaderConfig config = new LoaderConfig(this, false);
        return new DelegatingLoader(24, this, config);
    }

    /**
     * Only the settings item is handled here; any other item falls through to super so its default
     * handling is kept.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_settings == item.getItemId()) {
            // Returning true marks the settings click as consumed.
            ActivityLauncher.start(this, RecentTaskBlurSettingsActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
