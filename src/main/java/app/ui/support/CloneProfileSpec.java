package app.ui.support;

import now.fortuitous.app.infinite.InfiniteZManager2;

/**
 * Fixes the log tag, the profile's user name and the platform clone-profile user type used when
 * creating this profile.
 */
public final class CloneProfileSpec  extends InfiniteZManager2 {

    public CloneProfileSpec(StartGuard managerService) {
        super(managerService);
    }

    @Override
    public final String getTag() {
        return "InfiniteZ2";
    }

    @Override
    public final String getProfileName() {
        return "Thanox-AppClone2";
    }

    @Override
    public final String getProfileType() {
        return "android.os.usertype.profile.CLONE";
    }
}
