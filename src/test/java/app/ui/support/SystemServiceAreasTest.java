/*
 * Starts the device services with host.Device.start, which returns the app-side ThanosManager. It
 * checks five areas against them: wake-lock tracking and blocking, the preference store,
 * per-package dialog cancelability, aggregated usage stats and the push delegate switch. The test
 * runs with the two package-manager shadows installed, and each test's services are unpublished
 * afterwards so that the next start publishes its own. Package names and values built from
 * System.nanoTime keep runs apart, because the data root outlasts a run.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.usage.UsageStats;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.WorkSource;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.Map;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.PowerManager;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.core.push.wechat.IPushDelegateManager;
import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;
import github.tornaco.android.thanos.core.wm.WindowManager;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The power, preferences, window, usage stats and WeChat push delegate areas of the app's
 * ThanosManager reach the StartGuard services that implement them (through ThanosServiceBinder):
 * what the app sets is what the service keeps and answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SystemServiceAreasTest {
  private Application app;
  private ThanosManager thanos;

  @Before
  public void startServices() {
    app = ApplicationProvider.getApplicationContext();
    thanos = host.Device.start(app);
  }

  @After
  public void unpublish() {
    // Removes the published services so that the next test's start does not find these.
    host.Services.unpublish();
  }

  /** The system hands pkgName (user 0) a wake lock of tag: PowerManagerService#notifyWakeLockAcquiredLocked, run as the framework runs the module's hook. */
  private static void acquire(String pkgName, String tag) throws Exception {
    // Builds the framework's nested WakeLock reflectively, passing null for the outer service, the
    // work source, the history tag, the uid state and the callback, with the tag and package name
    // in their places.
    String pms = "com.android.server.power.PowerManagerService";
    Object wakeLock = ReflectionHelpers.callConstructor(Class.forName(pms + "$WakeLock"),
        ClassParameter.from(Class.forName(pms), null), ClassParameter.from(IBinder.class, new Binder()),
        ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 1), ClassParameter.from(String.class, tag),
        ClassParameter.from(String.class, pkgName), ClassParameter.from(WorkSource.class, null),
        ClassParameter.from(String.class, null), ClassParameter.from(int.class, 10001), ClassParameter.from(int.class, 4321),
        ClassParameter.from(Class.forName(pms + "$UidState"), null), ClassParameter.from(android.os.IWakeLockCallback.class, null));
    host.Device.call(pms, "notifyWakeLockAcquiredLocked", null, () -> null, wakeLock);
  }

  @Test
  public void powerBlocksTheSeenWakeLockTheAppPicks() throws Exception {
    PowerManager power = thanos.getPowerManager();
    // The blocker switch is turned on and off to show the service keeps what is set; it stays off
    // for the rest of the test.
    power.setWakeLockBlockerEnabled(true);
    assertTrue(power.isWakeLockBlockerEnabled());
    power.setWakeLockBlockerEnabled(false);
    assertFalse(power.isWakeLockBlockerEnabled());
    // The history lives in the device data root: a package name of this run.
    String a = "com.example.a" + System.nanoTime();
    acquire(a, "sync");
    // A second package acquiring the same tag checks that blocking below is per package, not per
    // tag.
    acquire(a + ".other", "sync");
    // Only a's own lock comes back: one entry with tag "sync", not yet blocked.
    List<SeenWakeLock> seen = power.getSeenWakeLocksForPkg(Pkg.systemUserPkg(a), true);
    assertEquals(1, seen.size());
    assertEquals("sync", seen.get(0).getTag());
    assertFalse(seen.get(0).isBlock());
    // Blocking the seen lock flips it for a only; the other package's "sync" lock stays unblocked.
    power.setBlockWakeLock(seen.get(0), true);
    assertTrue(power.getSeenWakeLocksForPkg(Pkg.systemUserPkg(a), true).get(0).isBlock());
    assertFalse(power.getSeenWakeLocksForPkg(Pkg.systemUserPkg(a + ".other"), true).get(0).isBlock());
    // The same package under another user is another owner.
    assertTrue(power.getSeenWakeLocksForPkg(new Pkg(a, 10), true).isEmpty());
  }

  @Test
  public void prefManagerReadsTheFeatureSettingsStore() {
    // A key made in this run has never been stored, so getInt returns the default 7.
    assertEquals(7, thanos.getPrefManager().getInt("PREF_TEST_INT_" + System.nanoTime(), 7));
    // A setting the service stores: the screen-off freeze delay, a value of this run.
    int delay = 60_000 * (int) (1 + System.nanoTime() % 1000);
    // The delay is a whole number of minutes at 60,000 ms each, for example nanoTime % 1000 of 4
    // gives 5 minutes, 300,000 ms; it is set through the package manager and read back through the
    // preference manager under the feature key, so both reach one store.
    thanos.getPkgManager().setSmartFreezeScreenOffCheckDelay(delay);
    assertEquals(delay, thanos.getPrefManager().getInt(FeatureKeys.smartFreezeScreenOffCheckDelayMills.getKey(), 7));
  }

  @Test
  public void windowManagerKeepsDialogForceCancelablePerPackage() {
    WindowManager wm = thanos.getWindowManager();
    String a = "com.example.a" + System.nanoTime();
    // An unset package reads false; setting a leaves a + ".b" false, so the value is keyed by the
    // exact name, and clearing a returns it to false.
    assertFalse(wm.isDialogForceCancelable(a));
    wm.setDialogForceCancelable(a, true);
    assertTrue(wm.isDialogForceCancelable(a));
    assertFalse(wm.isDialogForceCancelable(a + ".b"));
    wm.setDialogForceCancelable(a, false);
    assertFalse(wm.isDialogForceCancelable(a));
  }

  @Test
  public void usageStatsComeFromThePlatform() {
    ShadowUsageStatsManager platform = Shadows.shadowOf(app.getSystemService(android.app.usage.UsageStatsManager.class));
    UsageStats stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
        .setPackageName("com.example.a").setFirstTimeStamp(1000L).setLastTimeStamp(2000L)
        .setTotalTimeInForeground(500L).build();
    // Robolectric keeps stats under the interval key they are added with; the service asks for the
    // best-fitting interval, as the platform's aggregate query does.
    platform.addUsageStats(android.app.usage.UsageStatsManager.INTERVAL_BEST, stats);
    platform.addUsageStats(android.app.usage.UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
        .setPackageName("com.example.a").setFirstTimeStamp(2000L).setLastTimeStamp(2500L)
        .setTotalTimeInForeground(100L).build());
    // The range 0 to 3000 covers both entries, which aggregate to 500 + 100 = 600 ms in the
    // foreground; the range 5000 to 6000 covers neither.
    Map<String, UsageStats> all = thanos.getUsageStatsManager().queryAndAggregateUsageStats(0L, 3000L);
    // Two entries of one package are added up.
    assertEquals(600L, all.get("com.example.a").getTotalTimeInForeground());
    assertTrue(thanos.getUsageStatsManager().queryAndAggregateUsageStats(5000L, 6000L).isEmpty());
  }

  @Test
  public void pushDelegateKeepsItsSwitchesAndLeavesOtherBroadcastsAlone() throws Exception {
    PushDelegateManager push = thanos.getPushDelegateManager();
    push.setWeChatEnabled(true);
    // The raw service interface comes from the same manager, so the hook calls can be driven
    // directly.
    IPushDelegateManager service = thanos.getService().getPushDelegateManager();
    // With the switch on, the service asks for the broadcast-result hook.
    assertTrue(service.shouldHookBroadcastPerformResult());
    // A push for another package, or for WeChat while it is not installed, keeps the fallback id.
    assertEquals(5, service.onHookBroadcastPerformResult(new Intent("x").setPackage("com.example.a"), 5));
    assertEquals(5, service.onHookBroadcastPerformResult(new Intent("x").setPackage(PushDelegateService.WECHAT_PACKAGE), 5));
    push.setWeChatEnabled(false);
    assertFalse(push.wechatEnabled());
    // The hook request follows the switch off as well.
    assertFalse(service.shouldHookBroadcastPerformResult());
  }
}
