/*
 * Checks against the running services that per-package and global flags set through the
 * ActivityManager read back as set. Services are started before each test and unpublished after
 * it, so one test's published services do not leak into the next. Each per-package setter is
 * checked with a getter on the same package and on a different one.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The app's ActivityManager reaches the system side's activity manager service (StartGuardService
 * through ActivityManagerBinder): what a screen sets is what the service keeps and enforces.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ActivityManagerServiceTest {
  private ActivityManager am;

  @Before
  public void startServices() {
    // Device.start publishes the services and returns a manager for them; the test talks to the
    // service only through that manager.
    am = host.Device.start(ApplicationProvider.getApplicationContext()).getActivityManager();
  }

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  @Test
  public void perPackageFlagsSetThroughTheCoreApiAreKeptPerPackage() {
    // The lists are files in the device data root: package names of this run.
    Pkg a = new Pkg("com.example.a" + System.nanoTime(), 0);
    Pkg b = new Pkg("com.example.b" + System.nanoTime(), 0);
    // The rest assumes the manager reaches a published service; this fails first if it does not.
    assertTrue(ThanosManager.from(ApplicationProvider.getApplicationContext()).isServiceInstalled());
    assertFalse(am.isPkgCleanUpOnTaskRemovalEnabled(a));
    am.setPkgCleanUpOnTaskRemovalEnabled(a, true);
    am.setPkgRecentTaskBlurEnabled(b, true);
    assertTrue(am.isPkgCleanUpOnTaskRemovalEnabled(a));
    // Setting one flag on one package must not touch the other flag or the other package. Package
    // a has cleanup and b has blur, and each reads false for the flag it did not get.
    assertFalse(am.isPkgCleanUpOnTaskRemovalEnabled(b));
    assertTrue(am.isPkgRecentTaskBlurEnabled(b));
    assertFalse(am.isPkgRecentTaskBlurEnabled(a));
    am.setPkgCleanUpOnTaskRemovalEnabled(a, false);
    assertFalse(am.isPkgCleanUpOnTaskRemovalEnabled(a));

    am.setRecentTaskExcludeSettingForPackage(a, 2);
    assertEquals(2, am.getRecentTaskExcludeSettingForPackage(a));
    // A package never set reads 0, while a keeps the 2 just written.
    assertEquals(0, am.getRecentTaskExcludeSettingForPackage(b));

    // The start block switch of an app and the start blocker (the start check reads both).
    am.setPkgStartBlockEnabled(a, true);
    assertTrue(am.isPkgStartBlocking(a));
    assertFalse(am.isPkgStartBlocking(b));
    // The global switch is checked on its own, after the per-package one, and toggled both ways so
    // that a stuck value fails.
    am.setStartBlockEnabled(true);
    assertTrue(am.isStartBlockEnabled());
    am.setStartBlockEnabled(false);
    assertFalse(am.isStartBlockEnabled());

    am.setCleanUpOnTaskRemovalEnabled(true);
    assertTrue(am.isCleanUpOnTaskRemovalEnabled());
    am.setCleanUpOnTaskRemovalEnabled(false);
    assertFalse(am.isCleanUpOnTaskRemovalEnabled());
  }
}
