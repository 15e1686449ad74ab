/*
 * Pairs a wrapped platform object with an int kind, so callers can hold either user manager
 * wrapper through one type. Both fields are fixed at construction.
 */
package app.ui.support;

import android.content.pm.UserInfo;

/**
 * Base of the wrappers over a platform object chosen for the running SDK level
 * (InfiniteZManager2 picks UserManagerWrapper or, from T, ModernUserManagerWrapper): the wrapped
 * object and the wrapper's kind.
 */
public abstract class BaseMapper {
    public final Object target;
    public final int type;

    public BaseMapper(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Creates a profile of userType named name for the parent user userId, with the
     * disallowedPackages not installed in it; null when the platform refuses. Only the user
     * manager wrappers create profiles.
     */
    public UserInfo createProfile(String name, String userType, int userId, String[] disallowedPackages) {
        // Any wrapper that does not override this always throws, naming its own class. Calling it
        // on the wrong wrapper therefore fails at once instead of returning null.
        throw new UnsupportedOperationException("createProfile: " + getClass().getName());
    }
}
