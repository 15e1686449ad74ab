package now.fortuitous.thanos.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.task.TaskSettingsTest;

/** Smart standby: the settings screen stores its switches on the service; an app's smart standby reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SmartStandbySettingsActivityTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  @Test
  public void theSwitchesReachTheServiceAndAnAppsSmartStandbyReadsBack() {
    Application app = ApplicationProvider.getApplicationContext();
    ThanosManager thanos = Device.start(app);
    SmartStandbySettingsActivity a = Robolectric.setupActivity(SmartStandbySettingsActivity.class);
    boolean inactive = TaskSettingsTest.tap(a, R.string.key_smart_standby_set_inactive);
    boolean windows = TaskSettingsTest.tap(a, R.string.key_smart_standby_bypass_if_has_visible_windows);
    assertEquals(inactive, ThanosHub.startGuard.featureSettings.preferences.getBoolean(FeatureKeys.smartStandbyInactiveEnabled.getKey(), !inactive));
    assertEquals(windows, ThanosHub.startGuard.featureSettings.preferences.getBoolean(FeatureKeys.smartStandbyByPassIfHasVisibleWindowsEnabled.getKey(), !windows));

    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    thanos.getActivityManager().setPkgSmartStandByEnabled(mail, true);
    assertTrue(thanos.getActivityManager().isPkgSmartStandByEnabled(mail));
    thanos.getActivityManager().setPkgSmartStandByEnabled(mail, false);
    assertFalse(thanos.getActivityManager().isPkgSmartStandByEnabled(mail));
  }
}
