package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ui.support.ThanosHub;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** The rules' task handle: a rule that clears the background tasks stops the running background-restricted app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RuleHandlesTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  private static ActivityManager.RunningAppProcessInfo process(Pkg pkg, int pid) {
    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg.getPkgName(), pid, new String[]{pkg.getPkgName()});
    info.uid = 10999;
    info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    return info;
  }

  @Test
  public void aRuleThatClearsTheBackgroundTasksStopsTheRestrictedApp() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg maps = Device.install(app, "com.example.maps", "Maps");
    ThanosManager thanos = Device.start(app);
    ThanosHub.startGuard.profileService.setProfileEnabled(true);
    thanos.getActivityManager().setPkgBgRestrictEnabled(thanos.getPkgManager().getAppInfo(mail), true);
    ActivityManager system = app.getSystemService(ActivityManager.class);
    shadowOf(system).setProcesses(Arrays.asList(process(mail, 4001), process(maps, 4002)));

    ProfileEngineTest.addRule(thanos.getProfileManager(), "screenOff == true", "task.clearBackgroundTasks()");
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    ProfileEngineTest.await(() -> shadowOf(system).isPackageForceStoppedAsUser(mail.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(maps.getPkgName(), 0));
  }
}
