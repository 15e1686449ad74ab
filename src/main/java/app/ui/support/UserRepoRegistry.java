/*
 * Keeps one UserStringSetRepo per user id. A repo is created on first request through the
 * subclass's createRepo and reused after that. watchUsers fills the cache for current users, then
 * registers a UserRemovalListener on the source.
 */
package app.ui.support;

import android.content.pm.UserInfo;

import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.persist.UserStringSetRepo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class UserRepoRegistry {
    // Repos cached per user id.
    public final HashMap repos = new HashMap(12);

    /**
     * Called only when the cache has no repo for userId; the result is wrapped together with that
     * id.
     */
    public abstract StringSetRepo createRepo(int userId);

    /**
     * Lazy lookup: the first call for an id creates, logs and caches the repo, and later calls
     * return that same instance.
     */
    public final UserStringSetRepo getRepo(int userId) {
        HashMap map = this.repos;
        UserStringSetRepo userStringSetRepo = (UserStringSetRepo) map.get(userId);
        if (userStringSetRepo == null) {
            Object[] args = new Object[3];
            userStringSetRepo = new UserStringSetRepo(createRepo(userId), userId);
            args[0] = userStringSetRepo.name();
            args[1] = Integer.valueOf(userId);
            args[2] = userStringSetRepo;
            AppLogger.logWarn("Create repo %s for user: %s %s", args);
            map.put(userId, userStringSetRepo);
        }
        return userStringSetRepo;
    }

    public final void watchUsers(UserListSource userListSource) {
        Iterator it = ((List<UserInfo>) userListSource.getUsers()).iterator();
        while (it.hasNext()) {
            // Only warms the cache; an empty user list creates no repos, and the listener is still
            // registered.
            getRepo(((UserInfo) it.next()).id);
        }
        userListSource.refreshListener(new UserRemovalListener(this, 2));
    }
}
