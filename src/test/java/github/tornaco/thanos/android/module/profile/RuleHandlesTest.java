/*
 * Exercises three handles a profile rule can use, all through the same path: start the services
 * with the engine on and no rules, add a rule whose condition matches a screen broadcast, send
 * that broadcast, then poll until the effect appears. The effects checked are a forced stop
 * recorded by the shadow ActivityManager and toast texts built either from a shell result or from
 * the last key seen by the hooked PhoneWindowManager call.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The rules' handles: a rule that clears the background tasks stops the running background-restricted app; a rule
 * reads a shell command's output, error and exit code, and the last key that the system's key interception saw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RuleHandlesTest {

  @After
  public void unpublish() {
    // Only the service is unpublished here; leftover rules are cleared in startEngine at the start
    // of each test instead.
    host.Services.unpublish();
  }

  /** Starts the services and turns the rule engine on, with no rules (the service's files outlive a test). */
  private static ThanosManager startEngine(Application app) {
    ThanosManager thanos = Device.start(app);
    thanos.getProfileManager().setProfileEnabled(true);
    // Deletes every stored rule by id, so only the rules a test adds itself can fire.
    for (RuleInfo rule : thanos.getProfileManager().getAllRules()) {
      thanos.getProfileManager().deleteRule(rule.getId());
    }
    return thanos;
  }

  private static ActivityManager.RunningAppProcessInfo process(Pkg pkg, int pid) {
    // Builds a process entry whose only package is the app's own package name, so each app maps to
    // exactly one process.
    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg.getPkgName(), pid, new String[]{pkg.getPkgName()});
    info.uid = 10999;
    // IMPORTANCE_CACHED puts both processes in the background, so which one is stopped depends
    // only on the restriction set on Mail.
    info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    return info;
  }

  @Test
  public void aRuleThatClearsTheBackgroundTasksStopsTheRestrictedApp() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg maps = Device.install(app, "com.example.maps", "Maps");
    ThanosManager thanos = startEngine(app);
    // Only Mail is background-restricted, so Maps is the control that must not be stopped.
    thanos.getActivityManager().setPkgBgRestrictEnabled(thanos.getPkgManager().getAppInfo(mail), true);
    ActivityManager system = app.getSystemService(ActivityManager.class);
    shadowOf(system).setProcesses(Arrays.asList(process(mail, 4001), process(maps, 4002)));

    ProfileEngineTest.addRule(thanos.getProfileManager(), "screenOff == true", "task.clearBackgroundTasks()");
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    // Polls until Mail is force-stopped for user 0, because the rule runs after the broadcast
    // rather than inside sendBroadcast.
    ProfileEngineTest.await(() -> shadowOf(system).isPackageForceStoppedAsUser(mail.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(maps.getPkgName(), 0));
  }

  @Test
  public void aRuleReadsAShellCommandsOutputErrorAndCode() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ProfileManager profile = startEngine(app).getProfileManager();
    ProfileEngineTest.addRule(profile, "screenOn == true",
        "r = sh.exe('echo $((6 * 7)); echo oops >&2; exit 3'); ui.showShortToast(r.out[0] + ' ' + r.err[0] + ' ' + r.code)");
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    ProfileEngineTest.await(() -> "42 oops 3".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void aRuleReadsTheLastKeyTheSystemSaw() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ProfileManager profile = startEngine(app).getProfileManager();
    ProfileEngineTest.addRule(profile, "screenOn == true", "ui.showShortToast('Key ' + input.lastKey + ' at ' + input.lastKeyTime)");
    // The system's key interception sees a volume-up press (event time 1234), as the framework runs the hooked call.
    KeyEvent down = new KeyEvent(1234, 1234, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
    Device.call("com.android.server.policy.PhoneWindowManager", "interceptKeyBeforeQueueing", null, () -> 1, down, 0);
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    // KEYCODE_VOLUME_UP is 24 and the event time given above is 1234, hence the expected toast
    // "Key 24 at 1234".
    ProfileEngineTest.await(() -> "Key 24 at 1234".equals(ShadowToast.getTextOfLatestToast()));
  }
}
