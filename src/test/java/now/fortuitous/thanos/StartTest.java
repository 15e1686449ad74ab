/*
 * Holds two tests with different application classes. One builds ThanosApp by hand on a plain
 * Application and checks what attachBaseContext sets before onCreate throws. The other lets
 * Robolectric create BehindChecksApp and drives the launcher activity to resumed.
 */
package now.fortuitous.thanos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.app.AppGlobals;
import now.fortuitous.thanos.main.NavActivity;

/**
 * The start: ThanosApp sets up its logger and context and runs its data checks, which stay in
 * force (this build holds none of the hidden values, so onCreate stops there); the launcher
 * opens on an application that begins behind those checks (the Hilt base of ThanosApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /** The Hilt part of ThanosApp without ThanosApp's own start-up: the state behind the checks. */
  public static class BehindChecksApp extends Hilt_ThanosApp {}

  @Test
  @Config(application = Application.class)
  public void thanosAppStartsAndItsDataChecksStayInForce() {
    Application host = ApplicationProvider.getApplicationContext();
    ThanosApp app = new ThanosApp();
    // Called directly; from this package the method is reachable without the reflection that
    // StartHost uses.
    app.attachBaseContext(host);
    // AppGlobals already holds the context after attachBaseContext, before onCreate has run.
    assertEquals(host, AppGlobals.getContext());
    // onCreate must throw IllegalStateException. Returning normally, or throwing any other type,
    // fails the test.
    assertThrows(IllegalStateException.class, app::onCreate);
  }

  @Test
  @Config(application = BehindChecksApp.class)
  public void launcherReachesResumed() {
    ActivityController<NavActivity> c = Robolectric.buildActivity(NavActivity.class).setup();
    // This passes only when setup reached onResume without an exception.
    assertTrue(c.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
  }
}
