/*
 * Sets three smart standby switches in a started service, reaches the settings screen through the
 * smart-standby list's bar, and checks that each switch shows the service's value and that a tap
 * writes back. The list is opened with AioAppListActivityTest.openTile, and TaskSettingsTest.shown
 * and tap read and toggle a switch found by its preference key.
 */
package now.fortuitous.thanos.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.support.NavFeatures;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AioAppListActivity;
import now.fortuitous.thanos.apps.AioAppListActivityTest;
import now.fortuitous.thanos.task.TaskSettingsTest;

/**
 * Smart standby settings, opened from the smart-standby list's bar: the switches show what the
 * service holds, and a tapped switch reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AioAppListActivityTest.BehindChecksApp.class,
    shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SmartStandbySettingsActivityTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  @Test
  public void theSwitchesShowTheServicesValues() throws Exception {
    ActivityManager am = Device.start(ApplicationProvider.getApplicationContext()).getActivityManager();
    // The three values are mixed (true, false, true), so a screen showing all switches on, or all
    // off, fails.
    am.setSmartStandByInactiveEnabled(true);
    am.setSmartStandByByPassIfHasNotificationEnabled(false);
    am.setSmartStandByByPassIfHasVisibleWindowsEnabled(true);

    AioAppListActivity list = AioAppListActivityTest.openTile(NavFeatures.ID_SMART_STANDBY, 0);
    Screens.tapBarItem(list, list.getString(R.string.nav_title_settings));
    Intent started = shadowOf(list).getNextStartedActivity();
    // The bar item must start SmartStandbySettingsActivity, which is then opened with that same
    // intent.
    assertEquals(SmartStandbySettingsActivity.class.getName(), started.getComponent().getClassName());
    SmartStandbySettingsActivity page = Screens.open(SmartStandbySettingsActivity.class, started).get();
    assertTrue(TaskSettingsTest.shown(page, R.string.key_smart_standby_set_inactive));
    assertFalse(TaskSettingsTest.shown(page, R.string.key_smart_standby_bypass_if_has_n));
    assertTrue(TaskSettingsTest.shown(page, R.string.key_smart_standby_bypass_if_has_visible_windows));

    // Tapping the inactive switch turns it from true to false; tap returns the new state, and the
    // service must then hold the same value.
    assertFalse(TaskSettingsTest.tap(page, R.string.key_smart_standby_set_inactive));
    assertFalse(am.isSmartStandByInactiveEnabled());
  }
}
