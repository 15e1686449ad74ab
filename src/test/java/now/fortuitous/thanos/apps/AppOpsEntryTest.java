/*
 * Checks where the app details screen for an installed Mail routes its feature entries on started
 * services. opsEntry() does the shared work: it installs Mail, starts the services and builds the
 * screen. On the way it asserts that the undeclared resident entry is hidden, then returns the ops
 * preference. It keeps Mail's Pkg in a field for the later asserts. One test clicks through with
 * activity checking on, one sets NEW_OPS in the default shared preferences before the screen is
 * built, and one taps the app-lock switch without a licence.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * App ops by app, as the app details screen routes to it on the published
 * services: the service declares the ops feature, so the ops entry shows (a feature it does not
 * declare, the resident switch, stays hidden), and it opens the app-ops screen for the app (with
 * NEW_OPS on or off: the older screen stands nowhere). Without a licence, a tap on the app-lock
 * switch shows the donate dialog, and the switch stays as the service holds the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppOpsEntryTest {
    // Filled by opsEntry(), so every test must call it before reading this field.
    private Pkg mail;

    @After
    public void unpublishService() {
        // Unpublishes after each test, so the next one starts its own services from nothing.
        host.Services.unpublish();
    }

    private Preference opsEntry() {
        Application app = ApplicationProvider.getApplicationContext();
        mail = Device.install(app, "com.example.mail", "Mail");
        ThanosManager thanos = Device.start(app);
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("app", thanos.getPkgManager().getAppInfo(mail));
        Owner2 details = (Owner2) Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.container);
        // Asserted in every test: a feature the service does not declare stays hidden, whatever
        // the test goes on to do.
        assertFalse(details.findPreference(details.getString(R.string.key_app_feature_config_resident)).isVisible());
        // The ops preference is returned rather than the fragment; the fragment can still be
        // reached through its PreferenceManager.
        return details.findPreference(details.getString(R.string.key_app_feature_config_ops));
    }

    @Test
    public void theEntryOpensTheOpsScreenThatStandsForTheApp() {
        // With checkActivities(true), Robolectric fails any start of an activity the manifest does
        // not declare, so the click also proves the target is declared.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        Preference ops = opsEntry();
        assertTrue(ops.isVisible());
        ops.performClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(AppOpsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mail.getPkgName(), ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }

    @Test
    public void withoutALicenceTheAppLockSwitchShowsTheDonateDialogAndStaysAsStored() {
        Preference ops = opsEntry();
        // The lock switch sits in the same PreferenceManager as the ops entry, so it is found
        // without keeping a handle to the fragment.
        SwitchPreferenceCompat lock = ops.getPreferenceManager().findPreference(ops.getContext().getString(R.string.key_app_feature_config_app_lock));
        assertTrue(lock.isVisible());
        lock.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The service still reports Mail unlocked, and the next line checks that the switch is off
        // too, so the refused tap changed neither.
        assertFalse(ThanosManager.from(ops.getContext()).getActivityStackSupervisor().isPackageLocked(mail.getPkgName()));
        assertFalse(lock.isChecked());
    }

    @Test
    public void withNewOpsOnTheEntryOpensTheNewerScreen() {
        // commit() writes synchronously, so the flag is in place before opsEntry() builds the
        // screen.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putBoolean("NEW_OPS", true).commit();
        Preference ops = opsEntry();
        ops.performClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        // The same class as with the flag off: either way the entry leads to AppOpsListActivity
        // for the app.
        assertEquals(AppOpsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mail.getPkgName(), ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }
}
