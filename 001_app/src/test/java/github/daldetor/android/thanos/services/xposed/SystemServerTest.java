package github.daldetor.android.thanos.services.xposed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.ui.support.AppOpsServiceImpl;
import app.ui.support.ConfigConstants;
import app.ui.support.Schedulers;
import app.ui.support.ThanosHub;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.PackageSet;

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
  public void loadModule() {
    app = ApplicationProvider.getApplicationContext();
    ThanosHub.startGuard = null;
    host.Device.load();
  }

  /** The service stays with Robolectric's ServiceManager across tests unless it is taken out. */
  @After
  public void unpublish() {
    Map<String, ?> services = ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices");
    services.remove(ThanosManagerNative.SERVICE_NAME);
  }

  /** Robolectric's ServiceManager keeps no published service, so the test hands it the published one. */
  private ThanosManager startServices() {
    host.Device.systemReady(app);
    ShadowServiceManager.addBinderService(
        ThanosManagerNative.SERVICE_NAME, IThanos.class, ThanosHub.startGuard.thanosService);
    return ThanosManager.from(app);
  }

  @Test
  public void entryStartsTheServicesThatTheCoreApiReaches() {
    assertNotNull(ThanosHub.startGuard);
    assertNull(ThanosHub.startGuard.thanosService);
    ThanosManager thanos = startServices();
    assertTrue(thanos.isServiceInstalled());
  }

  @Test
  public void appLockKeepsTheLockedPackages() {
    ActivityStackSupervisor supervisor = startServices().getActivityStackSupervisor();
    String a = "com.example.a" + System.nanoTime();
    assertFalse(supervisor.isPackageLocked(a));
    supervisor.setPackageLocked(a, true);
    assertTrue(supervisor.isPackageLocked(a));
    assertFalse(supervisor.isPackageLocked("com.example.b"));
    supervisor.setPackageLocked(a, false);
    assertFalse(supervisor.isPackageLocked(a));
  }

  @Test
  public void packageSetsAreCreatedAndFoundById() {
    github.tornaco.android.thanos.core.pm.PackageManager pm = startServices().getPkgManager();
    PackageSet created = pm.createPackageSet("Games");
    assertNotNull(created);
    PackageSet found = pm.getPackageSetById(created.getId(), true, false);
    assertEquals("Games", found.getLabel());
  }

  @Test
  public void opsServiceEnforcesTheModesSetThroughTheCoreApi() {
    ThanosManager thanos = startServices();
    AppOpsServiceImpl ops = ThanosHub.startGuard.appOpsService;
    int camera = android.app.AppOpsManager.OP_CAMERA;
    // The modes are kept in the services' files, which outlast a run: package names of this run.
    String a = "com.example.a" + System.nanoTime();
    String b = "com.example.b" + System.nanoTime();
    assertEquals(0, ops.checkOperation(camera, 10001, a));
    thanos.getAppOpsManager().setMode(camera, 10001, a, 1);
    assertEquals(1, ops.checkOperation(camera, 10001, a));
    assertEquals(0, ops.checkOperation(camera, 10002, b));
    // The system package is never refused.
    thanos.getAppOpsManager().setMode(camera, 1000, "android", 1);
    assertEquals(0, ops.checkOperation(camera, 1000, "android"));
    // Foreground-only: refused while the package is not the front app.
    thanos.getAppOpsManager().setMode(camera, 10001, a, 4);
    assertEquals(1, ops.checkOperation(camera, 10001, a));
  }

  @Test
  public void servicesRefuseWorkUntilTheSystemIsReady() {
    ConfigConstants.state = ConfigConstants.NOT_READY;
    assertThrows(IllegalStateException.class, Schedulers::getHandler);
    startServices();
    assertNotNull(Schedulers.getHandler());
  }
}
