/*
 * Turns on recent-task blur globally, then flips Mail's blur switch in its app details. It then
 * calls the hooked getTaskSnapshot through Device.call with a snapshot the system holds. Mail's
 * snapshot must come back null, and Game's snapshot must come back as the very same object. The
 * snapshot helper builds a TaskSnapshot whose top activity belongs to a given package.
 */
package now.fortuitous.thanos.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.graphics.Point;
import android.graphics.Rect;
import android.window.TaskSnapshot;

import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AppDetailsActivity;

/**
 * Recent-task blur: the user turns the blur on for an app in its details; the snapshot that the
 * recents ask of its task is then hidden, while another app's snapshot passes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RecentTaskBlurTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** The snapshot the system holds of a task whose top activity is of pkg. */
  private static TaskSnapshot snapshot(Pkg pkg) {
    // The component (package/.Main) is what ties this snapshot to an app; the other arguments fill
    // the remaining constructor parameters.
    return new TaskSnapshot(1L, 1L, new ComponentName(pkg.getPkgName(), pkg.getPkgName() + ".Main"), null,
        ColorSpace.get(ColorSpace.Named.SRGB), 1, 0, new Point(100, 200), new Rect(), new Rect(),
        false, true, 1, 0, false, false);
  }

  /** The recents ask a task's snapshot (ActivityTaskManagerService#getTaskSnapshot); the system holds held. */
  private static Object recentsSnapshot(TaskSnapshot held) {
    // The supplier returns held as the system's own result for the call. A snapshot that is not
    // hidden therefore comes back unchanged, and a hidden one comes back null.
    return Device.call("com.android.server.wm.ActivityTaskManagerService", "getTaskSnapshot", null, () -> held, 7, false);
  }

  @Test
  public void theBlurSwitchInAppDetailsHidesTheAppsSnapshot() {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    Pkg game = Device.install(app, "com.example.game", "Game");
    ThanosManager thanos = Device.start(app);
    // The global switch is turned on before the details screen opens.
    thanos.getActivityManager().setRecentTaskBlurEnabled(true);
    Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("app", thanos.getPkgManager().getAppInfo(mail));
    // The details preferences live in the fragment placed in R.id.container.
    Owner2 details = (Owner2) Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get()
        .getSupportFragmentManager().findFragmentById(R.id.container);
    SwitchPreferenceCompat blur = details.findPreference(details.getString(R.string.key_app_feature_config_recent_task_blur));
    assertTrue(blur.isVisible());
    assertFalse(blur.isChecked());
    // The switch starts unchecked, and one click turns the blur on for Mail only.
    blur.performClick();

    assertNull(recentsSnapshot(snapshot(mail)));
    TaskSnapshot other = snapshot(game);
    // assertSame proves the other app's snapshot is passed through as the same object, not
    // rebuilt.
    assertSame(other, recentsSnapshot(other));
  }
}
