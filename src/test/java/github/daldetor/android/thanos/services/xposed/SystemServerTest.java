/*
 * Runs the system-server side of the module inside Robolectric and checks what the app can reach
 * afterwards. The first test does the start by hand: Device.load makes the ThanosHub.startGuard
 * holder, Device.systemReady fills in its service, and the test registers that service with
 * ServiceManager itself. The other tests use Device.start, which returns a ready ThanosManager,
 * and talk to the app-ops service through the manager and through IAppOpsService. App-op modes
 * persist in the services' files, so package names carry System.nanoTime to stay unique per run.
 */
package github.daldetor.android.thanos.services.xposed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import app.ui.support.ConfigConstants;
import app.ui.support.Schedulers;
import app.ui.support.ThanosHub;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.secure.ops.IAppOpsService;

/**
 * The system-server side as LSPosed loads it: the entry creates the services holder, the services
 * start (as after ActivityManagerService#systemReady) and publish the service that ThanosManager
 * reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SystemServerTest {
  private Application app;

  @Before
  public void setUp() {
    app = ApplicationProvider.getApplicationContext();
  }

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** The start's steps by hand, since they are this test's point: the entry alone publishes nothing before system ready. */
  @Test
  public void entryStartsTheServicesThatTheCoreApiReaches() {
    host.Device.load();
    // Robolectric's ServiceManager keeps nothing the module adds: only the holder shows what the entry made.
    assertNotNull(ThanosHub.startGuard);
    // Before system ready the holder exists but holds no service, so nothing could be published
    // yet.
    assertNull(ThanosHub.startGuard.thanosService);
    host.Device.systemReady(app);
    // Registers the service the holder now has under the name ThanosManagerNative uses, which is
    // what lets ThanosManager.from find it.
    ShadowServiceManager.addBinderService(
        ThanosManagerNative.SERVICE_NAME, IThanos.class, ThanosHub.startGuard.thanosService);
    assertTrue(ThanosManager.from(app).isServiceInstalled());
  }

  @Test
  public void opsServiceEnforcesTheModesSetThroughTheCoreApi() throws Exception {
    ThanosManager thanos = host.Device.start(app);
    IAppOpsService ops = thanos.getService().getAppOpsService();
    int camera = android.app.AppOpsManager.OP_CAMERA;
    // The modes are kept in the services' files, which outlast a run: package names of this run.
    String a = "com.example.a" + System.nanoTime();
    String b = "com.example.b" + System.nanoTime();
    // A package with no mode set answers 0; setting 1 for uid 10001 changes only that uid and
    // package, as the check for b under uid 10002 shows.
    assertEquals(0, ops.checkOperation(camera, 10001, a));
    thanos.getAppOpsManager().setMode(camera, 10001, a, 1);
    assertEquals(1, ops.checkOperation(camera, 10001, a));
    assertEquals(0, ops.checkOperation(camera, 10002, b));
    // The system package is never refused.
    thanos.getAppOpsManager().setMode(camera, 1000, "android", 1);
    // The mode 1 set for uid 1000 and package android is kept out of the answer, which stays 0.
    assertEquals(0, ops.checkOperation(camera, 1000, "android"));
    // Foreground-only: refused while the package is not the front app, allowed while it is.
    thanos.getAppOpsManager().setMode(camera, 10001, a, 4);
    assertEquals(1, ops.checkOperation(camera, 10001, a));
    host.Device.resume(a, a + ".Main");
    // Device.resume makes a the front app, after which the same foreground-only mode answers 0.
    assertEquals(0, ops.checkOperation(camera, 10001, a));
  }

  @Test
  public void aNotedOpThatTheFrameworkAllowsIsIgnoredWhenThePolicySaysSo() throws Exception {
    ThanosManager thanos = host.Device.start(app);
    thanos.getService().getAppOpsService().setOpsEnabled(true);
    int camera = android.app.AppOpsManager.OP_CAMERA;
    String a = "com.example.n" + System.nanoTime();
    thanos.getAppOpsManager().setMode(camera, 10001, a, android.app.AppOpsManager.MODE_IGNORED);
    // Device.call runs the hooked noteOperation of the framework AppOpsService; the supplier
    // builds a SyncNotedAppOp with MODE_ALLOWED as the framework's answer, and the trailing
    // arguments are the op code, uid, package and that method's remaining parameters, passed as
    // null or false.
    android.app.SyncNotedAppOp noted = (android.app.SyncNotedAppOp) host.Device.call(
        "com.android.server.appop.AppOpsService", "noteOperation", null,
        () -> new android.app.SyncNotedAppOp(android.app.AppOpsManager.MODE_ALLOWED, camera, null, a),
        camera, 10001, a, null, false, null, false);
    // The returned op carries the policy's MODE_IGNORED in place of the MODE_ALLOWED the supplier
    // built.
    assertEquals(android.app.AppOpsManager.MODE_IGNORED, noted.getOpMode());
  }

  @Test
  public void servicesRefuseWorkUntilTheSystemIsReady() {
    // Forcing the state back to NOT_READY makes the services' handler unavailable, so getHandler
    // throws until Device.start runs the start again.
    ConfigConstants.state = ConfigConstants.NOT_READY;
    assertThrows(IllegalStateException.class, Schedulers::getHandler);
    host.Device.start(app);
    assertNotNull(Schedulers.getHandler());
  }
}
