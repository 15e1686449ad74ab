/*
 * Covers background restriction end to end. Three of four apps are restricted: Music gets a
 * foreground-service process and Chat gets a posted notification. The test then goes from the
 * feature's app list to its settings and flips the two skips. Device.resume then brings each app
 * to the front in turn and ends on Home, and the shadow ActivityManager's force-stop record shows
 * which restricted apps were stopped once they left the front.
 */
package now.fortuitous.thanos.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.support.NavFeatures;
import app.ui.support.Schedulers;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AioAppListActivity;
import now.fortuitous.thanos.apps.AioAppListActivityTest;
import now.fortuitous.thanos.start.BgRestrictSettingsActivity;

/**
 * Background restriction: a restricted app that leaves the front is stopped, unless a skip that the
 * user turned on in the feature's settings (opened from its list's bar) matches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AioAppListActivityTest.BehindChecksApp.class,
    shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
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
  public void theSkipsTappedInTheSettingsDecideWhichRestrictedAppsAreStopped() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg music = Device.install(app, "com.example.music", "Music");
    Pkg chat = Device.install(app, "com.example.chat", "Chat");
    Pkg home = Device.install(app, "com.example.home", "Home");
    github.tornaco.android.thanos.core.app.ThanosManager thanos = Device.start(app);
    shadowOf(app).checkActivities(true);
    github.tornaco.android.thanos.core.app.ActivityManager am = thanos.getActivityManager();
    am.setBgRestrictEnabled(true);
    // Home is left unrestricted, so it must never be stopped.
    for (Pkg pkg : new Pkg[]{mail, music, chat}) am.setPkgBgRestrictEnabled(thanos.getPkgManager().getAppInfo(pkg), true);
    ActivityManager system = app.getSystemService(ActivityManager.class);
    ActivityManager.RunningAppProcessInfo player = new ActivityManager.RunningAppProcessInfo(music.getPkgName(), 4001,
        new String[]{music.getPkgName()});
    player.uid = 10999;
    // Foreground-service importance is what the skip-foreground rule would match if it were still
    // on.
    player.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
    shadowOf(system).setProcesses(Collections.singletonList(player));
    // Chat's posted notification is what the skip-notification rule matches.
    Device.postNotification(chat.getPkgName(), 10400, 1, new Notification.Builder(app, "channel").setContentTitle("Hi").build());
    AioAppListActivityTest.awaitServerThread();

    AioAppListActivity list = AioAppListActivityTest.openTile(NavFeatures.ID_BG_RESTRICT, 1);
    Screens.tapBarItem(list, list.getString(R.string.nav_title_settings));
    Intent started = shadowOf(list).getNextStartedActivity();
    assertEquals(BgRestrictSettingsActivity.class.getName(), started.getComponent().getClassName());
    BgRestrictSettingsActivity settings = Screens.open(BgRestrictSettingsActivity.class, started).get();
    // Skip foreground is on by default and the page shows it; the user turns it off and skip notification on.
    assertTrue(TaskSettingsTest.shown(settings, R.string.key_bg_screen_off_clean_up_skip_fg));
    assertFalse(TaskSettingsTest.tap(settings, R.string.key_bg_screen_off_clean_up_skip_fg));
    assertTrue(TaskSettingsTest.tap(settings, R.string.key_bg_screen_off_clean_up_skip_notification));

    // Each resume moves the front to the named app, so the app before it leaves the front. Ending
    // on Home means Chat leaves the front too.
    Device.resume(home.getPkgName(), home.getPkgName() + ".Home");
    Device.resume(mail.getPkgName(), mail.getPkgName() + ".Inbox");
    Device.resume(music.getPkgName(), music.getPkgName() + ".Player");
    Device.resume(chat.getPkgName(), chat.getPkgName() + ".Chats");
    Device.resume(home.getPkgName(), home.getPkgName() + ".Home");
    awaitServices();
    // Mail has no skip. Music's foreground service no longer protects it because skip foreground
    // is off. Chat is kept by its notification. Home is not restricted. All checks are for user 0.
    assertTrue(shadowOf(system).isPackageForceStoppedAsUser(mail.getPkgName(), 0));
    assertTrue(shadowOf(system).isPackageForceStoppedAsUser(music.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(chat.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(home.getPkgName(), 0));
  }
}
