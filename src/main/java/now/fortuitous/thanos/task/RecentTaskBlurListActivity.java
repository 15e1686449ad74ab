/*
 * Screen that toggles recent-task blurring and lists apps for it, on top of the shared
 * toggle-plus-app-list activity. The switch reads the blur flag from the activity manager and
 * writes it through a ThanosManagerAction passed to ifServiceInstalled. An options menu adds a
 * settings entry that opens RecentTaskBlurSettingsActivity.
 */
package now.fortuitous.thanos.task;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.shared.support.DelegatingLoader;
import app.shared.support.LoaderConfig;
import app.shared.support.ThanosManagerAction;
import app.ui.support.ClickHandler;
import app.ui.support.PackageSetClickListener;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;

public class RecentTaskBlurListActivity extends CommonFuncToggleAppListFilterActivity {

    @Override
    public final boolean getSwitchBarCheckState() {
        // Both calls use the application context. The flag is read only when the service is
        // installed; otherwise the switch shows off.
        return ThanosManager.from(getApplicationContext()).isServiceInstalled()
                && ThanosManager.from(getApplicationContext()).getActivityManager().isRecentTaskBlurEnabled();
    }

    @Override
    public final void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
        ThanosManager.from(getApplicationContext()).ifServiceInstalled(new ThanosManagerAction(isChecked, 3));
    }

    @Override
    public final String getTitleString() {
        return getString(github.tornaco.android.thanos.R.string.feature_title_recent_task_blur);
    }

    @Override
    public final ClickHandler createClickHandler() {
        return new ClickHandler(this, 12);
    }

    @Override
    public final void onInflateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recent_task_blur_menu, menu);
    }

    @Override
    public final PackageSetClickListener createPackageSetClickListener() {
        LoaderConfig config = new LoaderConfig(this, false);
        return new DelegatingLoader(24, this, config);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the settings item as handled, and any other item goes to the parent
        // implementation.
        if (R.id.action_settings == item.getItemId()) {
            startActivity(new Intent(this, RecentTaskBlurSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
