/*
 * Drives the app details screen under Robolectric with the package-manager shadows. The first test
 * only checks the intent that open() fires. The others build the activity for Mail, which
 * install() has put on the device and started the services for, and take its settings fragment
 * from R.id.container. Each of those tests primes state through the ThanosManager field, clicks
 * one preference and checks both what starts and what the service then reports. unpublishService()
 * runs after every test, so each one begins with no services published.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * App details: open() starts the screen with the app; on the published services
 * the screen's entries for the app read and write what the services hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppDetailsActivityTest {
    // Set in install() before every test; the tests both prime and read back service state through
    // it.
    private ThanosManager thanos;
    // Mail's AppInfo as the package manager returns it after install, so the intent extra carries
    // what the service itself knows.
    private AppInfo mail;

    @After
    public void unpublishService() {
        // Runs after every test, including the one that never needs the services, so that what
        // Device.start published does not outlive the test.
        host.Services.unpublish();
    }

    // Built by hand rather than fetched from the service, because open() only packs it into the
    // intent and only the package name is checked on the far side.
    private static AppInfo app() {
        AppInfo info = new AppInfo();
        info.setPkgName("com.example.mail");
        info.setAppLabel("Mail");
        return info;
    }

    @Test
    public void openStartsTheScreenWithTheApp() {
        Application context = ApplicationProvider.getApplicationContext();
        AppDetailsActivity.open(context, app());
        // open() was given the application context, so the start is read from the application's
        // shadow rather than from an activity.
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), started.getComponent().getClassName());
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one, so this
        // guards that open() adds it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("com.example.mail", ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }

    /** Installs Mail and starts the services. */
    @Before
    public void install() {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg pkg = Device.install(app, "com.example.mail", "Mail");
        thanos = Device.start(app);
        mail = thanos.getPkgManager().getAppInfo(pkg);
    }

    /** Opens Mail's details: its feature settings. */
    private Owner2 open() {
        // The activity reads its app from the "app" extra, the same key open() writes.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppDetailsActivity.class).putExtra("app", mail);
        // setup() runs create, start and resume, so the fragment is attached before it is looked
        // up; the cast fails if the container holds anything other than an Owner2.
        return (Owner2) Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void allowListEntryOpensTheAllowListForTheApp() {
        // Setting 2 (ask, with an allow list) shows the allow-list entry.
        thanos.getActivityStackSupervisor().setLaunchOtherAppSetting(Pkg.fromAppInfo(mail), 2);
        Owner2 owner = open();
        Preference allowList = owner.findPreference(owner.getString(R.string.key_launch_other_app_allow_list_settings));
        assertTrue(allowList.isVisible());
        // The click alone must start the allow-list screen; the started intent is read from the
        // activity that hosts the fragment.
        allowList.performClick();
        Intent started = shadowOf(owner.requireActivity()).getNextStartedActivity();
        assertEquals("now.fortuitous.thanos.launchother.AllowListActivity", started.getComponent().getClassName());
        assertEquals(mail.getPkgName(), ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }

    @Test
    public void theBackgroundRestrictSwitchShowsAndLiftsTheRestriction() {
        // The restriction is stored before the screen opens, so the switch's first state comes
        // from the service and not from a default.
        thanos.getActivityManager().setPkgBgRestrictEnabled(mail, true);
        Owner2 owner = open();
        SwitchPreferenceCompat bgRestrict = owner.findPreference(owner.getString(R.string.key_app_feature_config_bg_restrict));
        // The switch is inverted: on while the app is not restricted.
        assertFalse(bgRestrict.isChecked());
        // One click turns the inverted switch on, which has to write "not restricted" back to the
        // service, as the last assert reads.
        bgRestrict.performClick();
        assertTrue(bgRestrict.isChecked());
        assertFalse(thanos.getActivityManager().isPkgBgRestricted(mail));
    }

    @Test
    public void componentListsStayBehindTheLicence() {
        // The build starts not activated, so the activities entry shows the donate dialog and does
        // not open the components screen.
        Owner2 owner = open();
        owner.findPreference(owner.getString(R.string.key_app_feature_config_a_manage)).performClick();
        // Null means no activity was started at all, not merely a different one.
        org.junit.Assert.assertNull(shadowOf(owner.requireActivity()).getNextStartedActivity());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
