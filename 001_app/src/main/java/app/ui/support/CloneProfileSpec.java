package app.ui.support;

import now.fortuitous.app.infinite.InfiniteZManager2;

/**
 * Fixes the profile name, the user name and the platform clone-profile user type used when
 * creating this profile.
 */
public final class CloneProfileSpec  extends InfiniteZManager2 {

    public CloneProfileSpec(StartGuard managerService) {
        super(managerService);
    }

    @Override
    public final String getProfileName() {
        return "InfiniteZ2";
    }

    @Override
    public final String getUserName() {
        return "Thanox-AppClone2";
    }

    @Override
    public final String getUserType() {
        return "android.os.usertype.profile.CLONE";
    }
}
