/*
 * Runs the module's system-server hooks inside a Robolectric test as if on a device. load() reads
 * the entry class named on the first line of the module's init list and builds it with a framework
 * whose only action is to record each hooked Method with its Hooker in HOOKED. The drivers
 * (systemReady, startProcess, removeTask, resume, postNotification) then replay system_server
 * calls through call(), which looks up the recorded Hooker and runs its before and after methods
 * around a caller-supplied original. HOOKED, ATMS and nextUid are static and shared by every
 * device in the JVM. start(), or load() then systemReady(), must come before any driver, or call()
 * finds no hook and throws.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.Context;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import app.ui.support.ThanosHub;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.Pkg;
import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModuleInterface;
import io.github.libxposed.api.annotations.AfterInvocation;
import io.github.libxposed.api.annotations.BeforeInvocation;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.stream.Stream;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device a screen test runs on, started as {@link StartHost} starts it: the module entry that the
 * module declares (META-INF/xposed/java_init.list) loaded as LSPosed loads it, with this host's
 * {@link XposedInterface}; the services started by the module's hook on
 * ActivityManagerService#systemReady and published where ThanosManager reaches them. Tests that use it name {@link ShadowUserPackageManager} and {@link ShadowSystemPackageManager}
 * in their {@code @Config} and call {@link Services#unpublish()} after each test.
 */
public final class Device {
  /**
   * Each install takes the next value, so packages installed in one JVM never share a uid; load()
   * never resets it.
   */
  private static int nextUid = 10400;

  /** LSPosed's part: each method that the module hooked, with the Hooker class it handed in. */
  private static final Map<Method, Class<? extends XposedInterface.Hooker>> HOOKED = new ConcurrentHashMap<>();

  private static final XposedInterface FRAMEWORK = new XposedInterface() {
    @Override
    public MethodUnhooker<Method> hook(Method origin, Class<? extends Hooker> hooker) {
      // put overwrites, so if the same Method is hooked twice, only the last Hooker is kept and
      // replayed.
      HOOKED.put(origin, hooker);
      return new MethodUnhooker<Method>() {};
    }
  };

  private Device() {}

  /**
   * A new system_server: loads the entry that the module declares, with this host's framework, and
   * tells it the system server is loaded; the hook registries hand their hooks in.
   */
  public static void load() {
    freshDataOncePerJvm();
    // Clearing first means call() replays only the hooks of this load, never those of an earlier
    // load in the same JVM.
    HOOKED.clear();
    // ATMS outlives a load, so this reset is what makes the first resume after a load find no
    // previous activity.
    ATMS.mLastResumedActivity = null;
    // start() reads startGuard right after systemReady; cleared here, it can only hold a guard the
    // new load set, never an earlier device's service.
    ThanosHub.startGuard = null;
    try (BufferedReader list = new BufferedReader(new InputStreamReader(
        Device.class.getClassLoader().getResourceAsStream("META-INF/xposed/java_init.list"), StandardCharsets.UTF_8))) {
      // Only the first line is read, trimmed. A missing resource, an empty list, or a class
      // without a public (XposedInterface, ModuleLoadedParam) constructor all end in the
      // IllegalStateException below.
      XposedModuleInterface entry = (XposedModuleInterface) Class.forName(list.readLine().trim())
          .getConstructor(XposedInterface.class, XposedModuleInterface.ModuleLoadedParam.class)
          .newInstance(FRAMEWORK, new XposedModuleInterface.ModuleLoadedParam() {});
      // The param's single method hands out the test class loader as system_server's, so classes
      // the module looks up by system_server names resolve on the test class path.
      XposedModuleInterface.SystemServerLoadedParam systemServer = Device.class::getClassLoader;
      entry.onSystemServerLoaded(systemServer);
    } catch (Exception e) {
      throw new IllegalStateException("the module's entry does not load", e);
    }
  }

  /**
   * Each test class runs in a JVM of its own and gets a device of its own: the first load in a JVM
   * starts from an empty data root (ANDROID_DATA), so no class reads the files that another left.
   */
  private static void freshDataOncePerJvm() {
    String root = System.getenv("ANDROID_DATA");
    // Skips when this JVM already cleared the root, when ANDROID_DATA is unset, or when the
    // directory does not exist yet.
    if (System.getProperty("host.device.data") != null || root == null || !new File(root).exists()) {
      return;
    }
    // Set before the walk, so if a later step throws, later loads in this JVM do not retry the
    // clearing.
    System.setProperty("host.device.data", "fresh");
    try (Stream<Path> paths = Files.walk(Paths.get(root))) {
      // Reverse order puts every path before its parent (for example root/a/b before root/a), so
      // directories are already empty when deleted. The root is kept, and a failed delete is
      // ignored because File.delete only returns false.
      paths.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(Paths.get(root))).forEach(p -> p.toFile().delete());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The activity manager reports the system ready (ActivityManagerService#systemReady, its mContext the system context). */
  public static void systemReady(Context context) {
    try {
      Class<?> amsClass = Class.forName("com.android.server.am.ActivityManagerService");
      // Built without running a constructor, so every field but mContext keeps its default of null
      // or 0.
      Object ams = allocate(amsClass);
      ReflectionHelpers.setField(ams, "mContext", context);
      // Two null arguments, so call() prefers a hooked two-parameter systemReady. The original
      // does nothing and returns null.
      call(amsClass.getName(), "systemReady", ams, () -> null, null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Loads the entry, starts the services and publishes them; answers the app's ThanosManager. */
  public static ThanosManager start(Application app) {
    // Profile packages are cleared before the load so the new device starts with none.
    ShadowUserPackageManager.PROFILE_PACKAGES.clear();
    ShadowSystemPackageManager.publish();
    load();
    systemReady(app);
    // Registered under ThanosManagerNative.SERVICE_NAME with the shadow service manager, which is
    // where ThanosManager.from(app) looks the service up on the next line.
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
    // attachBaseContext is protected on ContextWrapper, so it is reached by reflection and made
    // accessible.
    java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
    attach.setAccessible(true);
    attach.invoke(thanos, app);
    try {
      // Only IllegalStateException is swallowed; any other failure in onCreate reaches the test.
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
    // The suffix is appended without a separator, for example "com.demo" becomes "com.demo"
    // followed by the digits of System.nanoTime().
    info.packageName = name + System.nanoTime();
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    // Set on applicationInfo only; the package manager shadow gets the whole PackageInfo on the
    // next line.
    info.applicationInfo.uid = nextUid++;
    shadowOf(app.getPackageManager()).installPackage(info);
    // The returned Pkg names the suffixed package for user 0, so tests must use it rather than
    // name.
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
   * hosting record of hostType and hostName), run as the framework runs a hooked call. Answers
   * whether the process starts: false when a hook skipped the start with that result.
   */
  public static boolean startProcess(String pkgName, String hostType, String hostName) {
    // The original answers true, so the process starts unless a before method skipped with another
    // result.
    return (Boolean) call("com.android.server.am.ProcessList", "startProcessLocked", null, () -> true,
        new ProcessRecord(pkgName), new HostingRecord(hostType, hostName));
  }

  /** What the task-removed hook reads of system_server's Task (intent, mUserId). */
  static final class Task {
    final Intent intent;
    final int mUserId = 0;

    Task(Intent intent) {
      this.intent = intent;
    }
  }

  /**
   * The user removes pkgName's task from the recent tasks (user 0): system_server's
   * RecentTasks#notifyTaskRemoved(task, wasTrimmed false, killProcess true), run as the framework
   * runs a hooked call. The task's intent is the launcher's intent for the package.
   */
  public static void removeTask(String pkgName) {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkgName);
    // Three arguments (task, wasTrimmed, killProcess), so call() prefers a hooked three-parameter
    // overload.
    call("com.android.server.wm.RecentTasks", "notifyTaskRemoved", null, () -> null, new Task(intent), false, true);
  }

  /** What the activity hooks read of system_server's ActivityRecord (mActivityComponent). */
  static final class ActivityRecord {
    final ComponentName mActivityComponent;

    ActivityRecord(ComponentName component) {
      this.mActivityComponent = component;
    }
  }

  /** What the resume hook reads of system_server's ActivityTaskManagerService. */
  static final class ActivityTaskManagerService {
    ActivityRecord mLastResumedActivity;
  }

  /**
   * One instance for all devices in the JVM; it is handed to the resume hook as the this object.
   */
  private static final ActivityTaskManagerService ATMS = new ActivityTaskManagerService();

  /**
   * The system creates and resumes activityClassName of pkgName for user 0: system_server's
   * ActivityTaskSupervisor#realStartActivityLocked(r, proc, andResume, checkConfig), then
   * ActivityTaskManagerService#setLastResumedActivityUncheckLocked(r, reason), whose own part
   * keeps r as the last resumed activity; each run as the framework runs a hooked call. The module
   * publishes "activity created" and, when a resumed activity of another package was the last one
   * (not on the first resume after {@link #load()}), "front app changed" from that package. As
   * the system does, the package's task is first put on top of the running tasks, with r on top.
   */
  public static void resume(String pkgName, String activityClassName) {
    ActivityRecord r = new ActivityRecord(new ComponentName(pkgName, activityClassName));
    android.app.ActivityManager system = org.robolectric.RuntimeEnvironment.getApplication()
        .getSystemService(android.app.ActivityManager.class);
    // Copied into an ArrayList so the list can be edited below.
    java.util.List<android.app.ActivityManager.RunningTaskInfo> tasks = new java.util.ArrayList<>(system.getRunningTasks(Integer.MAX_VALUE));
    // Any running task whose top activity belongs to pkgName is dropped, so the package keeps only
    // one task. For example, tasks [B, A] and resume(A) end as [A', B].
    tasks.removeIf(t -> t.topActivity != null && t.topActivity.getPackageName().equals(pkgName));
    android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
    // The new task's base and top activity are both r.
    task.baseActivity = task.topActivity = r.mActivityComponent;
    tasks.add(0, task);
    shadowOf(system).setTasks(tasks);
    call("com.android.server.wm.ActivityTaskSupervisor", "realStartActivityLocked", null, () -> true, r, null, true, true);
    // The before method runs before the original, so through ATMS it still sees the previous
    // activity; only the original makes r the last one.
    call("com.android.server.wm.ActivityTaskManagerService", "setLastResumedActivityUncheckLocked", ATMS, () -> {
      ATMS.mLastResumedActivity = r;
      return null;
    }, r, "resume");
  }

  /** What the notification hook reads of system_server's NotificationRecord (sbn). */
  static final class NotificationRecord {
    final StatusBarNotification sbn;

    NotificationRecord(StatusBarNotification sbn) {
      this.sbn = sbn;
    }
  }

  /**
   * pkgName (uid) posts notification id for user 0 and the system tells the listeners:
   * NotificationManagerService$NotificationListeners#notifyPostedLocked(r, old null,
   * notifyAllListeners true), run as the framework runs a hooked call.
   */
  public static void postNotification(String pkgName, int uid, int id, Notification notification) {
    // The tag and override group key are null, the pid is 0 and the post time is now. The user
    // comes from the uid, so a uid of 10400 gives user 0.
    StatusBarNotification sbn = new StatusBarNotification(pkgName, pkgName, id, null, uid, 0, notification,
        UserHandle.getUserHandleForUid(uid), null, System.currentTimeMillis());
    call("com.android.server.notification.NotificationManagerService$NotificationListeners", "notifyPostedLocked",
        null, () -> null, new NotificationRecord(sbn), null, true);
  }

  /**
   * A call of the system method className#methodName on thisObject, as the framework runs a hooked
   * call: the Hooker's before method, then the system's own part (original, played by the caller)
   * unless the hook skipped it with a result, then the Hooker's after method. Answers what the
   * caller of the system method gets. Of several hooked overloads, the one taking args.length.
   */
  public static Object call(String className, String methodName, Object thisObject, Supplier<Object> original, Object... args) {
    // Overloads whose parameter count equals args.length rank 0 and the rest rank 1. With foo(a)
    // and foo(a, b) hooked and two args, foo(a, b) wins. When nothing ranks 0, another overload is
    // still used, and among equal ranks the map's iteration order decides.
    Method method = HOOKED.keySet().stream()
        .filter(m -> m.getDeclaringClass().getName().equals(className) && m.getName().equals(methodName))
        .min(Comparator.comparingInt(m -> m.getParameterCount() == args.length ? 0 : 1))
        .orElseThrow(() -> new IllegalStateException("no hook on " + className + "#" + methodName));
    Class<?> hooker = HOOKED.get(method);
    // One-element arrays let the anonymous callbacks below write the result and the skip flag.
    Object[] result = {null};
    boolean[] skipped = {false};
    XposedInterface.BeforeHookCallback before = new XposedInterface.BeforeHookCallback() {
      @Override public Member getMember() { return method; }
      @Override public Object getThisObject() { return thisObject; }
      @Override public Object[] getArgs() { return args; }
      // After this, the original is not run and returnValue becomes the result the after method
      // sees.
      @Override public void returnAndSkip(Object returnValue) {
        result[0] = returnValue;
        skipped[0] = true;
      }
    };
    XposedInterface.AfterHookCallback after = new XposedInterface.AfterHookCallback() {
      @Override public Member getMember() { return method; }
      @Override public Object getResult() { return result[0]; }
      // The after method can replace what the caller gets, even a skipped call's result.
      @Override public void setResult(Object value) { result[0] = value; }
    };
    try {
      // Both methods are invoked with no receiver, so they must be static. Whatever the before
      // method returns is handed to the after method as its second argument. The after method runs
      // even when the call was skipped.
      Object context = annotated(hooker, BeforeInvocation.class).invoke(null, before);
      if (!skipped[0]) {
        result[0] = original.get();
      }
      annotated(hooker, AfterInvocation.class).invoke(null, after, context);
    } catch (ReflectiveOperationException e) {
      // Also catches InvocationTargetException, so an exception thrown inside a hook reaches the
      // test wrapped.
      throw new IllegalStateException(e);
    }
    return result[0];
  }

  private static Method annotated(Class<?> hooker, Class<? extends Annotation> annotation) {
    // Only the Hooker's own methods are searched, not inherited ones. The first one carrying the
    // annotation is used, in whatever order getDeclaredMethods returns them.
    for (Method m : hooker.getDeclaredMethods()) {
      if (m.isAnnotationPresent(annotation)) return m;
    }
    throw new IllegalStateException(hooker + " has no " + annotation.getSimpleName());
  }

  private static Object allocate(Class<?> type) throws ReflectiveOperationException {
    Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
    Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
    theUnsafe.setAccessible(true);
    // allocateInstance builds the object without running any constructor.
    return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
  }
}
