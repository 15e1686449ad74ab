/*
 * Creates a user profile by calling the platform UserManager held as target.
 */
package app.ui.support;

import android.content.pm.UserInfo;
import android.os.UserManager;

/**
 * The user manager wrapper for T and later: the user type alone makes the profile a managed one,
 * so no user flags are passed (UserManagerWrapper passes FLAG_MANAGED_PROFILE for older levels).
 */
public final class ModernUserManagerWrapper extends BaseMapper {
    public ModernUserManagerWrapper(Object target, int type) {
        super(target, type);
    }

    @Override
    public final UserInfo createProfile(String name, String userType, int userId, String[] disallowedPackages) {
        // The 0 is the flags argument. The cast throws ClassCastException if target is not a
        // UserManager.
        return ((UserManager) this.target).createProfileForUser(name, userType, 0, userId, disallowedPackages);
    }
}
