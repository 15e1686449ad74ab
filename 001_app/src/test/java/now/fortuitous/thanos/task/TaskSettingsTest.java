package now.fortuitous.thanos.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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

import app.ui.support.FeatureKeys;
import app.ui.support.ThanosHub;
import github.tornaco.android.thanos.R;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** The task settings screens open and store their switches on the activity manager service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class TaskSettingsTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** Taps the switch of the screen's settings; answers its new state. */
  public static boolean tap(FragmentActivity screen, int key) {
    PreferenceFragmentCompat settings = (PreferenceFragmentCompat) screen.getSupportFragmentManager().getFragments().get(0);
    SwitchPreferenceCompat pref = settings.findPreference(screen.getString(key));
    pref.performClick();
    return pref.isChecked();
  }

  @Test
  public void cleanTaskRemovalSettingsStoreTheSkipSwitches() {
    Device.start(ApplicationProvider.getApplicationContext());
    CleanTaskRemovalSettingsActivity a = Robolectric.setupActivity(CleanTaskRemovalSettingsActivity.class);
    boolean vpn = tap(a, R.string.key_clean_task_removal_skip_vpn);
    boolean audio = tap(a, R.string.key_clean_task_removal_skip_audio);
    assertEquals(vpn, ThanosHub.startGuard.featureSettings.preferences.getBoolean(FeatureKeys.cleanUpOnTaskRemovedSkipVpn.getKey(), !vpn));
    assertEquals(audio, ThanosHub.startGuard.featureSettings.preferences.getBoolean(FeatureKeys.cleanUpOnTaskRemovedSkipAudioFocused.getKey(), !audio));
  }

  @Test
  public void recentTaskBlurSettingsStoreTheBlurMode() {
    Device.start(ApplicationProvider.getApplicationContext());
    RecentTaskBlurSettingsActivity a = Robolectric.setupActivity(RecentTaskBlurSettingsActivity.class);
    boolean on = tap(a, R.string.key_recent_task_blur_mode);
    assertEquals(on ? "2" : "1", ThanosHub.startGuard.activityManager.recentTaskBlurModes.get("0/android"));
    assertTrue(on != tap(a, R.string.key_recent_task_blur_mode));
    assertEquals(on ? "1" : "2", ThanosHub.startGuard.activityManager.recentTaskBlurModes.get("0/android"));
  }
}
