/*
 * Checks smart freeze end to end against the services that Device.start brings up in this
 * Robolectric process. It reaches them both through the app-side PackageManager wrapper and
 * through the IPkgManager interface behind it. Each test installs packages with Device.install,
 * starts the services and marks one package for smart freeze. It then triggers a freeze and reads
 * the enable state back through the wrapper, with the unmarked package as a control that must stay
 * enabled.
 */
package github.daldetor.android.thanos.services.xposed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import now.fortuitous.thanos.power.FreezeAllShortcutActivity;

/**
 * Smart freeze on the system side, reached through ThanosManager: a package added to smart freeze
 * is frozen by the freeze call and by the freeze-all shortcut, and a package not added stays enabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SmartFreezeServiceTest {
  // Robolectric's application context, taken again before each test because Robolectric builds a
  // new application for every test.
  private Application app;

  @Before
  public void setUp() {
    app = ApplicationProvider.getApplicationContext();
  }

  // Runs after every test, failed ones included, so the service one test started is not still
  // reachable from the next.
  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  @Test
  public void aPackageAddedToSmartFreezeIsFrozenAndOthersAreNot() throws Exception {
    Pkg added = Device.install(app, "com.example.sf", "Added");
    Pkg other = Device.install(app, "com.example.other", "Other");
    ThanosManager thanos = Device.start(app);
    PackageManager pm = thanos.getPkgManager();
    IPkgManager server = thanos.getService().getPkgManager();
    // The global smart-freeze switch is set on the server interface directly; the other two tests
    // never set it.
    server.setSmartFreezeEnabled(true);

    pm.setPkgSmartFreezeEnabled(added, true);
    assertTrue(pm.isPkgSmartFreezeEnabled(added));
    assertFalse(pm.isPkgSmartFreezeEnabled(other));
    assertTrue(pm.getSmartFreezePkgs().contains(added));
    // Adding does not freeze by itself.
    assertTrue(pm.getApplicationEnableState(added));

    // Freezes every package in the smart-freeze set, which here holds only added; the call accepts
    // null for its argument.
    server.freezeAllSmartFreezePackages(null);
    assertFalse(pm.getApplicationEnableState(added));
    assertTrue(pm.getApplicationEnableState(other));

    // Enabling undoes the freeze; freezing a given list freezes exactly that list.
    pm.setApplicationEnableState(added, true, true);
    assertTrue(pm.getApplicationEnableState(added));
    // Freezes only the given list; other is not in it and stays enabled, as the next assertion
    // checks.
    server.freezeSmartFreezePackages(Collections.singletonList(added), null);
    assertFalse(pm.getApplicationEnableState(added));
    assertTrue(pm.getApplicationEnableState(other));
  }
  @Test
  public void withFreezeBySuspendAPackageIsSuspendedNotDisabledAndEnablingUndoesIt() throws Exception {
    Pkg added = Device.install(app, "com.example.sfs", "Added");
    ThanosManager thanos = Device.start(app);
    PackageManager pm = thanos.getPkgManager();
    IPkgManager server = thanos.getService().getPkgManager();
    pm.setPkgSmartFreezeEnabled(added, true);
    // Turns on freezing by suspension before the freeze call, so the call below takes that path
    // instead of disabling.
    pm.setFreezePkgWithSuspendEnabled(true);
    try {
      server.freezeSmartFreezePackages(Collections.singletonList(added), null);
      assertFalse(pm.getApplicationEnableState(added));
      assertTrue(app.getPackageManager().isPackageSuspended(added.getPkgName()));
      // The framework enabled setting stays DEFAULT while the wrapper reports not enabled, so the
      // wrapper counts a suspended package as frozen and this freeze never disabled it.
      assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
          app.getPackageManager().getApplicationEnabledSetting(added.getPkgName()));
      // One enable call through the wrapper both reports enabled again and lifts the suspension.
      pm.setApplicationEnableState(added, true, true);
      assertTrue(pm.getApplicationEnableState(added));
      assertFalse(app.getPackageManager().isPackageSuspended(added.getPkgName()));
    } finally {
      // The flag is kept in the services' files, which outlast this test.
      pm.setFreezePkgWithSuspendEnabled(false);
    }
  }
  @Test
  public void theFreezeAllShortcutFreezesTheSmartFreezePackagesAndCloses() {
    Pkg added = Device.install(app, "com.example.sfa", "Added");
    Pkg other = Device.install(app, "com.example.sfo", "Other");
    PackageManager pm = Device.start(app).getPkgManager();
    pm.setPkgSmartFreezeEnabled(added, true);

    // setup() takes the activity through its launch lifecycle; idling the main looper afterwards
    // runs any work it posted before the enable states are read.
    FreezeAllShortcutActivity activity =
        Robolectric.buildActivity(FreezeAllShortcutActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(pm.getApplicationEnableState(added));
    assertTrue(pm.getApplicationEnableState(other));
    // isFinishing shows the shortcut closes itself after freezing rather than staying on screen.
    assertTrue(activity.isFinishing());
  }
}
