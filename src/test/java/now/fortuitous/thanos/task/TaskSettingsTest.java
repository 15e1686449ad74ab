/*
 * Opens the task settings pages against the services that Device.start publishes. Each switch must
 * first show the value set on the activity manager, and tapping it must write the flipped value
 * back to the service. pref, shown and tap look up a switch preference by its string-resource key
 * in the page's first fragment; shown and tap are public so other tests can reuse them. The
 * clean-up page is opened straight from an intent, while the blur page is reached the way a user
 * reaches it: launcher, recent-task blur list, then its Settings bar item.
 */
package now.fortuitous.thanos.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.support.ActivityLauncher;
import app.ui.support.NavFeatures;
import app.ui.support.Unit;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AioAppListActivityTest;

/** The task settings pages show the switches the activity manager service holds and store a tapped one there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AioAppListActivityTest.BehindChecksApp.class,
    shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class TaskSettingsTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  // Assumes the preference fragment is the page's first fragment. The key is a string resource id,
  // turned into the key text before the lookup. An unknown key makes findPreference give null, and
  // shown or tap then throw a NullPointerException.
  private static SwitchPreferenceCompat pref(FragmentActivity screen, int key) {
    PreferenceFragmentCompat settings = (PreferenceFragmentCompat) screen.getSupportFragmentManager().getFragments().get(0);
    return settings.findPreference(screen.getString(key));
  }

  /** Whether the switch of the screen's settings shows on. */
  public static boolean shown(FragmentActivity screen, int key) {
    return pref(screen, key).isChecked();
  }

  /** Taps the switch of the screen's settings; answers its new state. */
  public static boolean tap(FragmentActivity screen, int key) {
    SwitchPreferenceCompat pref = pref(screen, key);
    // A click rather than setChecked, so the preference goes through the same click handling a
    // user's tap would, including storing the new value.
    pref.performClick();
    return pref.isChecked();
  }

  @Test
  public void cleanTaskRemovalSettingsShowTheServicesSkipSwitches() {
    Application app = ApplicationProvider.getApplicationContext();
    ActivityManager am = Device.start(app).getActivityManager();
    // A mix of one skip off and two on, so a page that showed every switch in the same state would
    // fail at least one of the checks below.
    am.setCleanUpOnTaskRemovalSkipNotificationEnabled(false);
    am.setCleanUpOnTaskRemovalSkipAudioFocusedEnabled(true);
    am.setCleanUpOnTaskRemovalSkipVpnEnabled(true);

    // No screen opens this page; it opens as the start command's -Dstart.activity opens it.
    CleanTaskRemovalSettingsActivity page = Screens.open(CleanTaskRemovalSettingsActivity.class,
        new Intent(app, CleanTaskRemovalSettingsActivity.class)).get();
    assertFalse(shown(page, R.string.key_clean_task_removal_skip_notification));
    assertTrue(shown(page, R.string.key_clean_task_removal_skip_audio));
    assertTrue(shown(page, R.string.key_clean_task_removal_skip_vpn));

    // Audio was on, so one tap turns it off, and the service must then report the audio skip as
    // off too.
    assertFalse(tap(page, R.string.key_clean_task_removal_skip_audio));
    assertFalse(am.isCleanUpOnTaskRemovalSkipAudioFocusedEnabled());
  }

  @Test
  public void recentTaskBlurSettingsShowTheServicesBlurMode() {
    Application app = ApplicationProvider.getApplicationContext();
    ActivityManager am = Device.start(app).getActivityManager();
    Pkg android = Pkg.systemUserPkg("android");
    // Mode 2 must show as on; after one tap the service holds mode 1, so turning the switch off
    // stores 1, not 0.
    am.setPkgRecentTaskBlurMode(android, 2);

    // A bare activity hosts the ActivityLauncher; the intent it starts for the blur feature is
    // read back from its shadow and opened as the list.
    Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
    new ActivityLauncher(launcher, () -> Unit.INSTANCE).launch(NavFeatures.ID_RECENT_TASK_BLUR);
    RecentTaskBlurListActivity list = Screens.open(RecentTaskBlurListActivity.class,
        shadowOf(launcher).getNextStartedActivity()).get();
    Screens.tapBarItem(list, "Settings");
    // Tapping the Settings bar item must start RecentTaskBlurSettingsActivity; that intent is then
    // opened as the page under test.
    Intent started = shadowOf(list).getNextStartedActivity();
    assertEquals(RecentTaskBlurSettingsActivity.class.getName(), started.getComponent().getClassName());
    RecentTaskBlurSettingsActivity page = Screens.open(RecentTaskBlurSettingsActivity.class, started).get();
    assertTrue(shown(page, R.string.key_recent_task_blur_mode));

    assertFalse(tap(page, R.string.key_recent_task_blur_mode));
    assertEquals(1, am.getPkgRecentTaskBlurMode(android));
  }
}
