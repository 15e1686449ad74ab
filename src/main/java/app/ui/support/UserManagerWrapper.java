/*
 * Adapter whose target must be an android.os.UserManager. createProfile forwards its arguments to
 * createProfileForUser and always passes the managed-profile flag.
 */
package app.ui.support;

import android.content.pm.UserInfo;
import android.os.UserManager;

public final class UserManagerWrapper extends BaseMapper {
    @Override
    public final UserInfo createProfile(String name, String userType, int userId, String[] disallowedPackages) {
        return ((UserManager) this.target).createProfileForUser(name, userType, UserInfo.FLAG_MANAGED_PROFILE, userId, disallowedPackages);
    }

    public UserManagerWrapper(Object target, int type) {
        super(target, type);
    }
}
