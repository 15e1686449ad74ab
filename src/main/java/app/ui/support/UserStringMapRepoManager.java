/*
 * Keeps one UserStringMapRepo per user id, created lazily from the subclass's createRepo and
 * cached in a map. initUsers creates repos for every user the source lists, then registers a
 * removal listener with that source.
 */
package app.ui.support;

import android.content.pm.UserInfo;

import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.persist.UserStringMapRepo;

import java.util.HashMap;
import java.util.List;

public abstract class UserStringMapRepoManager {
    public final HashMap<Integer, UserStringMapRepo> repos = new HashMap<>(12);

    public abstract StringMapRepo createRepo(int userId);

    public final UserStringMapRepo getRepoForUser(int userId) {
        UserStringMapRepo repo = repos.get(userId);
        // A later call for the same id returns the cached repo without calling createRepo again.
        if (repo == null) {
            repo = new UserStringMapRepo(createRepo(userId), userId);
            AppLogger.logWarn("Create repo %s for user: %s %s", repo.name(), userId, repo);
            repos.put(userId, repo);
        }
        return repo;
    }

    public final void initUsers(UserListSource userListSource) {
        List<UserInfo> allUsers = (List<UserInfo>) userListSource.getUsers();
        for (UserInfo u : allUsers) {
            getRepoForUser(u.id);
        }
        // Registered only after the initial repos exist, passing this manager and 1 to the
        // listener.
        userListSource.refreshListener(new UserRemovalListener(this, 1));
    }
}
