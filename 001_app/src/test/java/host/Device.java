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
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModuleInterface;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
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
    // A new system_server holds no hooks of an earlier one.
    for (String field : new String[] {"BEFORE", "AFTER"}) {
      try {
        Field hooks = XposedRuntime.class.getDeclaredField(field);
        hooks.setAccessible(true);
        ((Map<?, ?>) hooks.get(null)).clear();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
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
   * Creates ThanosApp on app's base as the start does (attachBaseContext, onCreate); its data checks
   * stay in force and stop onCreate, after it has stored the device id.
   */
  public static void createApp(Application app) throws Exception {
    now.fortuitous.thanos.ThanosApp thanos = new now.fortuitous.thanos.ThanosApp();
    java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
    attach.setAccessible(true);
    attach.invoke(thanos, app);
    try {
      thanos.onCreate();
    } catch (IllegalStateException stoppedAtDataChecks) {
      // as in StartHost
    }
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

  /** What the process start hook reads of system_server's ProcessRecord (info, userId). */
  static final class ProcessRecord {
    final ApplicationInfo info = new ApplicationInfo();
    final int userId = 0;

    ProcessRecord(String pkgName) {
      info.packageName = pkgName;
    }
  }

  /** What the process start hook reads of system_server's HostingRecord. */
  static final class HostingRecord {
    private final String type;
    private final String name;

    HostingRecord(String type, String name) {
      this.type = type;
      this.name = name;
    }

    public String getType() {
      return type;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * A process start of pkgName for user 0 in system_server (ProcessList#startProcessLocked with a
   * hosting record of hostType and hostName): runs the before-hooks the module installed on it, as
   * the hooking framework would. Answers whether the process starts: false when a hook skipped the
   * start with that result.
   */
  public static boolean startProcess(String pkgName, String hostType, String hostName) throws Exception {
    Object[] args = {new ProcessRecord(pkgName), new HostingRecord(hostType, hostName)};
    boolean hooked = false;
    for (Method method : Class.forName("com.android.server.am.ProcessList").getDeclaredMethods()) {
      List<Consumer<ThanoxHookParam>> hooks = XposedRuntime.beforeHooksOf(method);
      if (!method.getName().equals("startProcessLocked") || hooks.isEmpty()) {
        continue;
      }
      hooked = true;
      ThanoxHookParam param = new ThanoxHookParam(method, null, args);
      for (Consumer<ThanoxHookParam> hook : hooks) {
        hook.accept(param);
      }
      if (param.result != null) {
        return (Boolean) param.result;
      }
    }
    if (!hooked) {
      throw new IllegalStateException("no hook on ProcessList#startProcessLocked");
    }
    return true;
  }
}
