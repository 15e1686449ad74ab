/*
 * Runs the app-lock start screen on top of a shared toggle-and-app-list activity. The switch bar
 * both reads and writes the app-lock flag through ThanosManager's activity stack supervisor, but
 * only while the service is installed. Switching it on requires an enrolled biometric; without one
 * the screen shows a dialog and turns the switch back off. The options menu, inflated from the
 * locker module's resources, opens LockSettingsActivity.
 */
package github.tornaco.practice.honeycomb.locker.ui.start;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.shared.internal.BiometricUtils;
import app.shared.internal.DialogBuilder;
import app.shared.internal.DialogClickListener;
import app.ui.support.AppTextHelper;
import app.ui.support.BindHandler;
import app.ui.support.ClickHandler;
import app.ui.support.PackageSetClickListener;

import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.R;
import github.tornaco.practice.honeycomb.locker.ui.setup.LockSettingsActivity;

public class LockerStartActivity extends CommonFuncToggleAppListFilterActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final boolean getSwitchBarCheckState() {
        ThanosManager thanox = ThanosManager.from(getApplicationContext());
        // Short-circuits to false when the service is not installed, so the supervisor is queried
        // only when the service is present.
        return thanox.isServiceInstalled() && thanox.getActivityStackSupervisor().isAppLockEnabled();
    }

    @Override
    public final String getTitleString() {
        return getString(R.string.module_locker_app_name);
    }

    @Override
    public final PackageSetClickListener createPackageSetClickListener() {
        AppTextHelper options = new AppTextHelper(this, 1);
        return new BindHandler(21, this, options);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(github.tornaco.practice.honeycomb.locker.R.menu.module_locker_start_menu, menu);
        return true;
    }

    /** Nothing asks it yet: the base list (CommonFuncToggleAppListFilterActivity) has no app filter. */
    public final boolean isFilterEnabled() {
        return true;
    }

    @Override
    public final void onSwitchBarCheckChanged(MaterialSwitch view, boolean isChecked) {
        // When the user turns the switch on with no biometric enrolled, a dialog is shown whose
        // positive button carries the settings title, the switch is reset, and nothing reaches the
        // service.
        if (isChecked && !BiometricUtils.isBiometricEnrolled(this)) {
            DialogBuilder dialog = new DialogBuilder(this);
            dialog.title = getString(R.string.module_locker_biometric_not_set_dialog_title);
            dialog.message = getString(R.string.module_locker_biometric_not_set_dialog_message);
            dialog.cancelable = true;
            dialog.positiveText = getString(R.string.module_locker_title_settings);
            dialog.negativeText = getString(android.R.string.cancel);
            dialog.onPositive = new DialogClickListener(this, 29);
            dialog.show();
            // Puts the switch back to off so the screen never shows the lock as enabled when the
            // stored flag was not changed.
            view.setChecked(false);
            return;
        }
        ThanosManager thanox = ThanosManager.from(getApplicationContext());
        // Without an installed service the toggle changes only the switch widget.
        if (thanox.isServiceInstalled()) {
            thanox.getActivityStackSupervisor().setAppLockEnabled(isChecked);
        }
    }

    @Override
    public final ClickHandler createClickHandler() {
        return new ClickHandler(this, 2);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Compares against the locker module's R, the same resources that onCreateOptionsMenu
        // inflates the menu from; ids it does not handle go to the base class.
        if (github.tornaco.practice.honeycomb.locker.R.id.action_settings == item.getItemId()) {
            startActivity(new Intent(this, LockSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
