/*
 * Replaces the IPackageManager that ActivityThread.getPackageManager returns with a dynamic proxy
 * that dispatches on the method name. State calls go to the application's PackageManager,
 * getPackageInstaller gets a small installer proxy, and everything else reaches Robolectric's
 * object. publish registers the proxy under "package", and Services.unpublish takes it out again.
 */
package host;

import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.pm.IPackageInstaller;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import android.content.pm.VersionedPackage;
import android.os.PersistableBundle;
import android.os.UserHandle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The host's part of the system package manager (IPackageManager) that the system-server side calls
 * and Robolectric does not answer: enabled, hidden and suspended states of packages and components.
 * This host has one user, so each call goes to the application's package manager, which keeps those
 * states; every other call goes to Robolectric's own. Its package installer uninstalls an app from a
 * profile user (ShadowUserPackageManager). The start publishes it as the "package" service.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowSystemPackageManager extends ShadowActivityThread {
  @Implementation
  public static Object getPackageManager() {
    // Fetched once for each getPackageManager call and captured by the handler as the fallback
    // target.
    Object robolectric = ShadowActivityThread.getPackageManager();
    return Proxy.newProxyInstance(IPackageManager.class.getClassLoader(), new Class<?>[] {IPackageManager.class},
        (proxy, method, a) -> {
          // Asked for on each call: the application's package manager is built on this one.
          PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
          // Only the leading arguments are read, by position. Trailing user ids, flags and caller
          // names are ignored, except the hidden-setting pair, which turn their user id into a
          // UserHandle.
          switch (method.getName()) {
            case "getApplicationEnabledSetting":
              return pm.getApplicationEnabledSetting((String) a[0]);
            case "setApplicationEnabledSetting":
              pm.setApplicationEnabledSetting((String) a[0], (int) a[1], (int) a[2]);
              return null;
            case "getApplicationHiddenSettingAsUser":
              return pm.getApplicationHiddenSettingAsUser((String) a[0], UserHandle.of((int) a[1]));
            case "setApplicationHiddenSettingAsUser":
              return pm.setApplicationHiddenSettingAsUser((String) a[0], (boolean) a[1], UserHandle.of((int) a[2]));
            case "isPackageSuspendedForUser":
              try {
                return pm.isPackageSuspended((String) a[0]);
              } catch (PackageManager.NameNotFoundException e) {
                // NameNotFoundException is checked and the interface method does not declare it.
                // Rethrowing it as an unchecked exception keeps the proxy from wrapping it in
                // UndeclaredThrowableException.
                throw new IllegalArgumentException("Unknown target package: " + a[0]);
              }
            case "setPackagesSuspendedAsUser":
              // The (String) cast on null picks the overload whose last parameter is a message
              // string, so no dialog text is passed on.
              return pm.setPackagesSuspended((String[]) a[0], (boolean) a[1], (PersistableBundle) a[2],
                  (PersistableBundle) a[3], (String) null);
            case "getComponentEnabledSetting":
              return pm.getComponentEnabledSetting((ComponentName) a[0]);
            case "setComponentEnabledSetting":
              pm.setComponentEnabledSetting((ComponentName) a[0], (int) a[1], (int) a[2]);
              return null;
            case "getPackageInstaller":
              // A new installer proxy is made for each request; it keeps no state of its own.
              return packageInstaller();
            default:
              try {
                return method.invoke(robolectric, a);
              } catch (InvocationTargetException e) {
                // The cause is rethrown so the caller gets Robolectric's own exception rather than
                // the reflective wrapper.
                throw e.getCause();
              }
          }
        });
  }

  /** The installer's uninstall(VersionedPackage, callerPackageName, flags, statusReceiver, userId). */
  private static IPackageInstaller packageInstaller() {
    return (IPackageInstaller) Proxy.newProxyInstance(IPackageInstaller.class.getClassLoader(),
        new Class<?>[] {IPackageInstaller.class}, (proxy, method, a) -> {
          // Any installer method other than uninstall throws, so an unexpected use shows up in the
          // test instead of quietly returning a default.
          if (!method.getName().equals("uninstall")) {
            throw new UnsupportedOperationException(method.getName());
          }
          String pkg = ((VersionedPackage) a[0]).getPackageName();
          // a[4] is the user id. For a user with no entry the removal goes to a throwaway set and
          // changes nothing, and a package that is not in the set is ignored. The status receiver
          // is never told.
          ShadowUserPackageManager.PROFILE_PACKAGES.getOrDefault((int) a[4], new HashSet<>()).remove(pkg);
          return null;
        });
  }

  /** Publishes the system package manager as ServiceManager's "package" service. */
  public static void publish() {
    // The cast is needed because getPackageManager is declared to return Object.
    ShadowServiceManager.addBinderService("package", IPackageManager.class, (IPackageManager) getPackageManager());
  }
}
