/*
 * Answers createProfileForUser by registering a new user in Robolectric's user tables and linking
 * it as a profile of the given user, both with FLAG_PROFILE added.
 */
package host;

import android.content.pm.UserInfo;
import android.os.UserManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUserManager;

/**
 * The host's part of the user manager that Robolectric lacks: creating a profile of a user (the
 * InfiniteZ clone profile). The profile gets the next free user id from 10 and is listed with the
 * users until it is removed.
 */
@Implements(value = UserManager.class)
public class ShadowProfileUserManager extends ShadowUserManager {

  @Implementation
  protected UserInfo createProfileForUser(String name, String userType, int flags, int userId, String[] disallowedPackages) {
    int id = 10;
    // Ids are probed upward, and getUserInfo returning null marks a free id. For example, with 10
    // and 11 taken the profile gets 12.
    while (getUserInfo(id) != null) {
      id++;
    }
    addUser(id, name, flags | UserInfo.FLAG_PROFILE);
    addProfile(userId, id, name, flags | UserInfo.FLAG_PROFILE);
    // The map is static, so a reused id could still hold packages from an earlier profile.
    // Clearing it here makes the new profile start with no apps.
    ShadowUserPackageManager.PROFILE_PACKAGES.remove(id);
    return getUserInfo(id);
  }
}
