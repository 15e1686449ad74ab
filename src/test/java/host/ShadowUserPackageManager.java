/*
 * Keeps a static map from profile user id to the package names installed into that user. This
 * shadow fills the map and filters by it, and the launcher-apps, user-manager and installer
 * shadows read or edit it too.
 */
package host;

import android.app.ApplicationPackageManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's part of the package manager that Robolectric lacks: system_server asks for each user's
 * installed apps (getInstalledApplicationsAsUser). The system user has the apps installed on the
 * device; a profile user (ShadowProfileUserManager) has those installed into it with
 * installExistingPackageAsUser, which the package installer's uninstall takes out again.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowUserPackageManager extends ShadowApplicationPackageManager {
  /** The packages installed into each profile user; Device.start empties it. */
  public static final Map<Integer, Set<String>> PROFILE_PACKAGES = new ConcurrentHashMap<>();

  @Implementation
  protected List<ApplicationInfo> getInstalledApplicationsAsUser(int flags, int userId) {
    // Both paths start from the device-wide list for the given flags, so a profile only ever sees
    // apps that are still installed on the device.
    List<ApplicationInfo> all = getInstalledApplications(flags);
    if (userId == 0) {
      return all;
    }
    List<ApplicationInfo> installed = new ArrayList<>();
    for (ApplicationInfo info : all) {
      // For example, with mail and maps on the device and only mail installed into user 10, user
      // 10 gets mail alone. A user with no entry gets an empty list.
      if (PROFILE_PACKAGES.getOrDefault(userId, Set.of()).contains(info.packageName)) {
        installed.add(info);
      }
    }
    return installed;
  }

  /** Makes an app on the device available to another user (a profile), as the platform does. */
  @Implementation
  protected int installExistingPackageAsUser(String packageName, int userId)
      throws PackageManager.NameNotFoundException {
    // Throws NameNotFoundException for a package that is not on the device, before anything is
    // recorded.
    RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    // Each user gets a concurrent key set, so entries can be added and read from several threads.
    // Installing the same package twice keeps one entry and still reports success.
    PROFILE_PACKAGES.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet()).add(packageName);
    return PackageManager.INSTALL_SUCCEEDED;
  }
}
