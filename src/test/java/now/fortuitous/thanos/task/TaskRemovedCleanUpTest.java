/*
 * Checks that clean-up on task removal force-stops only the apps switched on for it. Mail gets its
 * own switch and Game gets none, with the global switch on. Removing Game's task and then Mail's
 * must leave Mail force-stopped and Game running. Each removal waits for the server thread, and
 * host.Services.unpublish runs after every test.
 */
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

import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** Clean-up on task removed: removing the task of an app in the clean-up list stops it; other apps are left alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class TaskRemovedCleanUpTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** The user removes pkg's task from the recent tasks; the clean-up runs on the server thread. */
  private static void removeTask(Pkg pkg) throws InterruptedException {
    Device.removeTask(pkg.getPkgName());
    // Removing the task only hands the clean-up to the server thread, so without this wait the
    // force-stop checks could run before it happens.
    now.fortuitous.thanos.apps.AioAppListActivityTest.awaitServerThread();
  }

  @Test
  public void removingTheTaskOfAListedAppStopsItAndLeavesOthersAlone() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg game = Device.install(app, "com.example.game", "Game");
    github.tornaco.android.thanos.core.app.ActivityManager am = Device.start(app).getActivityManager();
    // The global switch and Mail's own switch are both set; Game has no switch of its own, so it
    // is the app that must stay running.
    am.setCleanUpOnTaskRemovalEnabled(true);
    am.setPkgCleanUpOnTaskRemovalEnabled(mail, true);

    removeTask(game);
    removeTask(mail);
    ActivityManager system = app.getSystemService(ActivityManager.class);
    // The shadow records force-stops per package and user; both apps are checked for user 0, which
    // is the user the clean-up is expected to stop them in.
    assertTrue(shadowOf(system).isPackageForceStoppedAsUser(mail.getPkgName(), 0));
    assertFalse(shadowOf(system).isPackageForceStoppedAsUser(game.getPkgName(), 0));
  }
}
