/*
 * Exercises smart standby on the fake device. standby installs Mail and Home, starts the service,
 * enables smart standby for Mail, and turns on one feature switch in the hub's settings store. The
 * first test reports two running Mail services plus a KEEP rule, moves Mail to the back by
 * resuming Home, and expects only the unkept service to be stopped. The second asks to start a
 * Mail service with Mail in front and again with Mail behind. standby sets the mail and home
 * fields, so each test must call it first.
 */
package now.fortuitous.thanos.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ui.support.FeatureKeys;
import app.ui.support.ThanosHub;
import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.task.BgRestrictCleanUpTest;

/**
 * Smart standby: an app in the list that leaves the front has its services stopped, except the one
 * that a KEEP standby rule keeps; while background service starts are blocked, it starts a service
 * only while it is in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SmartStandbyTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  // Set by standby and read by the tests afterwards.
  private Pkg mail;
  private Pkg home;

  /** Mail is a smart standby app, and the given standby switch is on. */
  private github.tornaco.android.thanos.core.app.ActivityManager standby(Application app, ThanosFeature feature) {
    mail = Device.install(app, "com.example.mail", "Mail");
    home = Device.install(app, "com.example.home", "Home");
    github.tornaco.android.thanos.core.app.ActivityManager am = Device.start(app).getActivityManager();
    am.setSmartStandByEnabled(true);
    am.setPkgSmartStandByEnabled(mail, true);
    // No screen stores these switches: they are set in the service's settings store.
    ThanosHub.startGuard.featureSettings.putBoolean(feature.getKey(), true);
    return am;
  }

  // Builds a started RunningServiceInfo for component; both services get the same fixed uid,
  // 10999.
  private static ActivityManager.RunningServiceInfo service(ComponentName component) {
    ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
    info.service = component;
    info.uid = 10999;
    info.started = true;
    return info;
  }

  @Test
  public void aStandbyAppLeavingTheFrontHasItsServicesStoppedButTheKeptOne() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    github.tornaco.android.thanos.core.app.ActivityManager am = standby(app, FeatureKeys.smartStandbyStopServiceEnabled);
    ComponentName sync = new ComponentName(mail.getPkgName(), mail.getPkgName() + ".Sync");
    ComponentName push = new ComponentName(mail.getPkgName(), mail.getPkgName() + ".Push");
    // The rule text is KEEP followed by the component's short form (for example
    // com.example.mail/.Push), so it names push alone.
    am.addStandbyRule("KEEP " + push.flattenToShortString());
    // The system ActivityManager shadow reports both services as running, so the stop step has two
    // candidates.
    shadowOf(app.getSystemService(ActivityManager.class)).setServices(Arrays.asList(service(sync), service(push)));

    Device.resume(mail.getPkgName(), mail.getPkgName() + ".Inbox");
    // Resuming Home after Mail is what moves Mail out of the front.
    Device.resume(home.getPkgName(), home.getPkgName() + ".Home");
    // Waiting here lets the service's work finish, so the stops are recorded before they are read.
    BgRestrictCleanUpTest.awaitServices();
    // Sync is stopped and nothing else follows, so push was kept by its rule.
    assertEquals(sync, shadowOf(app).getNextStoppedService().getComponent());
    assertNull(shadowOf(app).getNextStoppedService());
  }

  @Test
  public void aStandbyAppStartsAServiceOnlyWhileInFront() {
    Application app = ApplicationProvider.getApplicationContext();
    standby(app, FeatureKeys.smartStandbyByBlockBgServiceStartEnabled);
    // The service is named by the short form of its component, wrapped in braces.
    String sync = "{" + mail.getPkgName() + "/.Sync}";

    Device.resume(mail.getPkgName(), mail.getPkgName() + ".Inbox");
    // With Mail in front the start is allowed; once Home has been resumed, the same start is
    // refused.
    assertTrue(Device.startProcess(mail.getPkgName(), "service", sync));
    Device.resume(home.getPkgName(), home.getPkgName() + ".Home");
    assertFalse(Device.startProcess(mail.getPkgName(), "service", sync));
  }
}
