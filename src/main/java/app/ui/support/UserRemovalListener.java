/*
 * Cleans up data held for a user once that user is removed, with kind choosing the holder. Kind 0
 * drops the user's entry from a provider map, kind 1 removes and clears a per-user string-map
 * repository, and any other kind removes and empties a per-user string-set repository.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.persist.UserStringMapRepo;
import github.tornaco.android.thanos.core.persist.UserStringSetRepo;

public final class UserRemovalListener {
    public final int kind;
    public final Object obj;

    /**
     * Takes the holder first and the kind second, the reverse of the field order.
     */
    public UserRemovalListener(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    public final void onUserRemoved(int userId) {
        int i = this.kind;
        Object obj = this.obj;
        switch (i) {
            case 0:
                ApplicationStateProvider provider = (ApplicationStateProvider) obj;
                AppLogger.logWarn("PkgManagerService onUserRemoved: %s", userId);
                // The provider path always logs, even when no entry existed for this user.
                provider.userEntries.remove(Integer.valueOf(userId));
                return;
            case 1:
                UserStringMapRepo store = ((UserStringMapRepoManager) obj).repos.remove(Integer.valueOf(userId));
                // When no repository was registered for the user, nothing is logged or cleared.
                if (store != null) {
                    AppLogger.logWarn("Remove all from %s for user %s since the user has been removed.", store.name(), userId);
                    store.clear();
                    return;
                }
                return;
            default:
                // The repository is taken out of the registry before it is emptied, so later
                // lookups for this user find nothing.
                UserStringSetRepo store2 = (UserStringSetRepo) ((UserRepoRegistry) obj).repos.remove(Integer.valueOf(userId));
                if (store2 != null) {
                    AppLogger.logWarn("Remove all from %s for user %s since the user has been removed.", store2.name(), userId);
                    store2.removeAll();
                    return;
                }
                return;
        }
    }
}
