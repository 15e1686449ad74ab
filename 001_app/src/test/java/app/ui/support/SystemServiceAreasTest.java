package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.usage.UsageStats;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.List;
import java.util.Map;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.PowerManager;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;
import github.tornaco.android.thanos.core.wm.WindowManager;
import github.tornaco.android.thanos.services.power.WakeLockRecord;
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
    ThanosHub.startGuard = null;
    host.Device.load();
    host.Device.systemReady(app);
    ShadowServiceManager.addBinderService(
        ThanosManagerNative.SERVICE_NAME, IThanos.class, ThanosHub.startGuard.thanosService);
    thanos = ThanosManager.from(app);
  }

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  @Test
  public void powerBlocksTheSeenWakeLockTheAppPicks() {
    PowerManager power = thanos.getPowerManager();
    power.setWakeLockBlockerEnabled(true);
    assertTrue(power.isWakeLockBlockerEnabled());
    power.setWakeLockBlockerEnabled(false);
    assertFalse(power.isWakeLockBlockerEnabled());
    // The history lives in the device data root: a package name of this run.
    String a = "com.example.a" + System.nanoTime();
    ThanosHub.startGuard.powerService.historyRepo.add(new WakeLockRecord(a, 0, "sync", 1));
    ThanosHub.startGuard.powerService.historyRepo.add(new WakeLockRecord(a + ".other", 0, "sync", 1));
    List<SeenWakeLock> seen = power.getSeenWakeLocksForPkg(Pkg.systemUserPkg(a), true);
    assertEquals(1, seen.size());
    assertEquals("sync", seen.get(0).getTag());
    assertFalse(seen.get(0).isBlock());
    power.setBlockWakeLock(seen.get(0), true);
    assertTrue(power.getSeenWakeLocksForPkg(Pkg.systemUserPkg(a), true).get(0).isBlock());
    assertFalse(power.getSeenWakeLocksForPkg(Pkg.systemUserPkg(a + ".other"), true).get(0).isBlock());
    // The same package under another user is another owner.
    assertTrue(power.getSeenWakeLocksForPkg(new Pkg(a, 10), true).isEmpty());
  }

  @Test
  public void prefManagerReadsTheFeatureSettingsStore() {
    String key = "PREF_TEST_INT_" + System.nanoTime();
    assertEquals(7, thanos.getPrefManager().getInt(key, 7));
    ThanosHub.startGuard.featureSettings.preferences.putString(key, "42");
    assertEquals(42, thanos.getPrefManager().getInt(key, 7));
  }

  @Test
  public void windowManagerKeepsDialogForceCancelablePerPackage() {
    WindowManager wm = thanos.getWindowManager();
    String a = "com.example.a" + System.nanoTime();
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
    Map<String, UsageStats> all = thanos.getUsageStatsManager().queryAndAggregateUsageStats(0L, 3000L);
    // Two entries of one package are added up.
    assertEquals(600L, all.get("com.example.a").getTotalTimeInForeground());
    assertTrue(thanos.getUsageStatsManager().queryAndAggregateUsageStats(5000L, 6000L).isEmpty());
  }

  @Test
  public void pushDelegateKeepsItsSwitchesAndLeavesOtherBroadcastsAlone() {
    PushDelegateManager push = thanos.getPushDelegateManager();
    push.setWeChatEnabled(true);
    push.setStartWechatOnPushEnabled(false);
    assertTrue(push.wechatEnabled());
    assertFalse(push.startWechatOnPushEnabled());
    PushDelegateService service = ThanosHub.startGuard.pushDelegateService;
    assertTrue(service.shouldHookBroadcastPerformResult());
    // A push for another package, or for WeChat while it is not installed, keeps the fallback id.
    assertEquals(5, service.onHookBroadcastPerformResult(new Intent("x").setPackage("com.example.a"), 5));
    assertEquals(5, service.onHookBroadcastPerformResult(new Intent("x").setPackage(PushDelegateService.WECHAT_PACKAGE), 5));
    push.setWeChatEnabled(false);
    assertFalse(push.wechatEnabled());
    assertFalse(service.shouldHookBroadcastPerformResult());
  }
}
