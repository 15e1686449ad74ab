package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import app.ui.support.ThanosHub;
import github.daldetor.android.thanos.services.xposed.LSPosedHookEntry;
import github.daldetor.android.thanos.services.xposed.XposedHookEntry;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.Pkg;
import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModuleInterface;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The device a job test runs on, started as {@link StartHost} starts it: the module entry loaded as
 * LSPosed loads it, the services started as systemReady would and published where ThanosManager reaches
 * them. Tests that use it name {@link ShadowUserPackageManager} and {@link ShadowSystemPackageManager}
 * in their {@code @Config} and call {@link Services#unpublish()} after each test.
 */
public final class Device {
  private static int nextUid = 10400;

  private Device() {}

  /** Loads the module entry; the hook registries are installed (and recorded by the LSPosed stand-in). */
  public static void load() {
    ThanosHub.startGuard = null;
    XposedModuleInterface.SystemServerLoadedParam systemServer = Device.class::getClassLoader;
    new LSPosedHookEntry(new XposedInterface() {}, new XposedModuleInterface.ModuleLoadedParam() {})
        .onSystemServerLoaded(systemServer);
  }

  /** Loads the entry, starts the services and publishes them; answers the app's ThanosManager. */
  public static ThanosManager start(Application app) {
    ShadowUserPackageManager.PROFILE_PACKAGES.clear();
    ShadowSystemPackageManager.publish();
    load();
    XposedHookEntry.startServices(ThanosHub.startGuard, app);
    ShadowServiceManager.addBinderService(
        ThanosManagerNative.SERVICE_NAME, IThanos.class, ThanosHub.startGuard.thanosService);
    return ThanosManager.from(app);
  }

  /**
   * Installs a user app for user 0 with the given label. The name carries the run's time, since the
   * services' files (under target/android-data) outlast a test.
   */
  public static Pkg install(Application app, String name, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = name + System.nanoTime();
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.uid = nextUid++;
    shadowOf(app.getPackageManager()).installPackage(info);
    return Pkg.newPkg(info.packageName, 0);
  }
}
