/*
 * Drives the activity start hook through host helpers. Device installs apps and starts the
 * services, Screens opens the real trampoline screen, and StartRequest sends a start from a caller
 * package, returning what the hook let through or null when blocked. Replacements apply only once
 * the screen's switch has turned the trampoline on, so the first test taps that switch before
 * adding one. The second test turns the launch-other-app blocker on and checks each per-caller
 * setting.
 */
package github.tornaco.android.thanos.services.xposed.hooks.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineActivity;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import host.StartRequest;

/** The start hook applies the activity trampoline's replacements (once its screen's switch turns it on) and the launch-other-app blocker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ActivityStartHookTest {
  // Runs after each test so published services do not carry over into the next.
  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** Installs an app with one activity, Main; answers a start of that activity. */
  private static Intent app(Application app, String name) {
    Pkg pkg = Device.install(app, name, name);
    // The activity name is the package plus .Main, which is the component the returned intent
    // targets.
    ComponentName main = new ComponentName(pkg.getPkgName(), pkg.getPkgName() + ".Main");
    // Adds the activity to Robolectric's package manager so a start of it can be resolved.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
    return new Intent().setComponent(main);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theTrampolineSendsTheStartToTheReplacement() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Intent share = app(app, "com.example.a");
    Intent replacement = app(app, "com.example.b");
    ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
    // The blocker is off here so that only the replacement decides where the start goes.
    supervisor.setLaunchOtherAppBlockerEnabled(false);
    // The trampoline screen's switch bar shows the service's state (off) and turns it on.
    shadowOf(app).checkActivities(true);
    ActivityTrampolineActivity screen = Screens.open(ActivityTrampolineActivity.class, null).get();
    ArrayList<View> off = new ArrayList<>();
    screen.getWindow().getDecorView().findViewsWithText(off, screen.getString(R.string.off), View.FIND_VIEWS_WITH_TEXT);
    // The first view showing the off text is the switch, and tapping it turns the trampoline on.
    off.get(0).performClick();
    // Both components are parsed back from their flattened strings; the last argument is an empty
    // string.
    supervisor.addComponentReplacement(new ComponentReplacement(
        ComponentNameBrief.unflattenFromString(share.getComponent().flattenToString()),
        ComponentNameBrief.unflattenFromString(replacement.getComponent().flattenToString()), ""));

    // A start of com.example.a's Main from another package must come back aimed at com.example.b's
    // Main, both in the intent and in the resolved activity info.
    StartRequest started = StartRequest.start(app, "com.example.caller", share);
    assertEquals(replacement.getComponent(), started.intent.getComponent());
    assertEquals(replacement.getComponent().getClassName(), started.activityInfo.name);
  }

  @Test
  public void theBlockerFollowsTheCallersSetting() {
    Application app = ApplicationProvider.getApplicationContext();
    Intent mail = app(app, "com.example.mail");
    Intent maps = app(app, "com.example.maps");
    Intent notes = app(app, "com.example.notes");
    String mailPkg = mail.getComponent().getPackageName();
    Pkg caller = Pkg.newPkg(mailPkg, 0);
    ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
    supervisor.setLaunchOtherAppBlockerEnabled(true);

    // With setting -1, mail may not start another app's activity (null) but may start its own. A
    // start from this test app is not affected by mail's setting.
    supervisor.setLaunchOtherAppSetting(caller, -1);
    assertNull(StartRequest.start(app, mailPkg, maps));
    assertNotNull(StartRequest.start(app, mailPkg, mail));
    assertNotNull(StartRequest.start(app, app.getPackageName(), maps));

    // Setting 2 lets through only packages on the caller's allow list: maps passes unchanged once
    // added, while notes is still blocked.
    supervisor.setLaunchOtherAppSetting(caller, 2);
    supervisor.addPkgToLaunchOtherAppAllowList(caller, Pkg.newPkg(maps.getComponent().getPackageName(), 0));
    assertEquals(maps.getComponent(), StartRequest.start(app, mailPkg, maps).intent.getComponent());
    assertNull(StartRequest.start(app, mailPkg, notes));
  }
}
