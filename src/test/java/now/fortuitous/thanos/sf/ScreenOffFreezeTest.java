/*
 * Checks the screen-off smart freeze by sending real screen broadcasts and moving the clock, then
 * reading whether an app is still enabled before and after the configured delay. The screen helper
 * delivers a broadcast and waits for the server thread to take it. The minutesPass helper advances
 * the clock and then flushes the Schedulers handler, so any delayed freeze that has fallen due has
 * run before the next assertion. The test alternates the two helpers, so each check sees the state
 * the service reached at that moment.
 */
package now.fortuitous.thanos.sf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.support.Schedulers;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Smart freeze on screen off: with the screen-off freeze on and a 5 minute delay, the smart-freeze
 * apps are frozen once the screen has been off that long; a screen on before then cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ScreenOffFreezeTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** Sends the screen broadcast and waits until the service's thread has taken it. */
  private static void screen(Application app, String action) throws InterruptedException {
    app.sendBroadcast(new Intent(action));
    // Robolectric queues broadcast delivery on the main looper, so the receivers only see the
    // intent once that looper is idled.
    ShadowLooper.idleMainLooper();
    now.fortuitous.thanos.apps.AioAppListActivityTest.awaitServerThread();
  }

  /** Moves the clock on and lets the services' background thread run what falls due. */
  private static void minutesPass(int minutes) throws InterruptedException {
    // Advancing the shadow clock makes handler messages posted with a delay due, but it does not
    // run them.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
    CountDownLatch ran = new CountDownLatch(1);
    // The handler runs messages in order of due time, and this marker is due now, so every message
    // that was already due runs before the latch opens.
    Schedulers.getHandler().post(ran::countDown);
    // The five-second bound makes a stalled services thread fail the test instead of hanging it.
    assertTrue(ran.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void smartFreezeAppsAreFrozenAfterTheScreenStaysOffForTheDelay() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg game = Device.install(app, "com.example.game", "Game");
    PackageManager pm = Device.start(app).getPkgManager();
    pm.setPkgSmartFreezeEnabled(mail, true);
    pm.setSmartFreezeScreenOffCheckEnabled(true);
    // The delay is 5 × 60 000 = 300 000 ms. In the first round the screen goes off and comes back
    // on after 1 minute, which must cancel the pending freeze. In the second round Mail is checked
    // 4 minutes after screen-off, when nothing is due yet, and again at 6 minutes, after the delay
    // has passed.
    pm.setSmartFreezeScreenOffCheckDelay(5 * 60_000L);

    // The screen comes on again after a minute: nothing is frozen, even six minutes on.
    screen(app, Intent.ACTION_SCREEN_OFF);
    minutesPass(1);
    screen(app, Intent.ACTION_SCREEN_ON);
    minutesPass(6);
    // An enable state of true means the app is not frozen.
    assertTrue(pm.getApplicationEnableState(mail));

    // The screen stays off: four minutes on Mail still runs, six minutes on it is frozen; Game is
    // not in smart freeze.
    screen(app, Intent.ACTION_SCREEN_OFF);
    minutesPass(4);
    assertTrue(pm.getApplicationEnableState(mail));
    minutesPass(2);
    assertFalse(pm.getApplicationEnableState(mail));
    // Game was never put into smart freeze, so it stays enabled even after the delay passes.
    assertTrue(pm.getApplicationEnableState(game));
  }
}
