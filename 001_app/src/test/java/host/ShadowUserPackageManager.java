package host;

import android.app.ApplicationPackageManager;
import android.content.pm.ApplicationInfo;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's part of the package manager that Robolectric lacks: system_server asks for each user's
 * installed apps (getInstalledApplicationsAsUser); this host has one user, so it answers with that
 * user's installed apps.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowUserPackageManager extends ShadowApplicationPackageManager {
  @Implementation
  protected List<ApplicationInfo> getInstalledApplicationsAsUser(int flags, int userId) {
    return getInstalledApplications(flags);
  }
}
