package now.fortuitous.thanos.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.support.Schedulers;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Background restriction: a restricted app that leaves the front is stopped; one with a
 * foreground-service process stays (skip foreground is on by default).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class BgRestrictCleanUpTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** Lets the services' thread run the front change and the clean-up it posts. */
  public static void awaitServices() throws InterruptedException {
    for (int i = 0; i < 2; i++) {
      CountDownLatch ran = new CountDownLatch(1);
      Schedulers.getHandler().post(ran::countDown);
      assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
  }

  @Test
  public void aRestrictedAppThatLeavesTheFrontIsStoppedUnlessItRunsInTheForeground() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg music = Device.install(app, "com.example.music", "Music");
    Pkg home = Device.install(app, "com.example.home", "Home");
    github.tornaco.android.thanos.core.app.ThanosManager thanos = Device.start(app);
    github.tornaco.android.thanos.core.app.ActivityManager am = thanos.getActivityManager();
    am.setBgRestrictEnabled(true);
    am.setPkgBgRestrictEnabled(thanos.getPkgManager().getAppInfo(mail), true);
    am.setPkgBgRestrictEnabled(thanos.getPkgManager().getAppInfo(music), true);
    ActivityManager system = app.getSystemService(ActivityManager.class);
    ActivityManager.RunningAppProcessInfo player = new ActivityManager.RunningAppProcessInfo(music.getPkgName(), 4001,
        new String[]{music.getPkgName()});
    player.uid = 10999;
    player.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
    shadowOf(system).setProcesses(Collections.singletonList(player));

    Device.resume(home.getPkgName(), home.getPkgName() + ".Home");
    Device.resume(mail.getPkgName(), mail.getPkgName() + ".Inbox");
    Device.resume(music.getPkgName(), music.getPkgName() + ".Player");
    Device.resume(home.getPkgName(), home.getPkgName() + ".Home");
    awaitServices();
    assertTrue(shadowOf(system).isPackageForceStoppedAsUser(mail.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(music.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(home.getPkgName(), 0));
  }
}
