/*
 * Keeps one UserStringMapRepo per user id. Each repo is created lazily through the subclass's
 * createForUser and then cached in a map. invalidateUsers first fills the cache for every current
 * user, then registers a listener. Added users get a repo, and removed users have their repo taken
 * out of the map and cleared.
 */
package github.tornaco.android.thanos.services.os;

import android.content.pm.UserInfo;

import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.persist.UserStringMapRepo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import k6.d_2;

public abstract class UserStringMapRepoRegistry {
    private static final int MAX_USER_COUNT = 12;
    /**
     * The initial capacity of 12 is only a sizing hint; the map still grows if there are more
     * users.
     */
    private final Map<Integer, UserStringMapRepo> userIdToRepo = new HashMap(12);

    public abstract StringMapRepo createForUser(int i);

    public Collection<UserStringMapRepo> getAllRepo() {
        // Returns the map's live values view rather than a copy, so it reflects repos added or
        // removed later.
        return this.userIdToRepo.values();
    }

    public UserStringMapRepo getRepoForUser(int i) {
        UserStringMapRepo userStringMapRepo = this.userIdToRepo.get(Integer.valueOf(i));
        if (userStringMapRepo != null) {
            return userStringMapRepo;
        }
        // On a cache miss, the subclass builds the backing store and it is wrapped with the user
        // id. The result is stored so that later calls for the same id return this same instance.
        UserStringMapRepo userStringMapRepo2 = new UserStringMapRepo(createForUser(i), i);
        d_2.q("Create repo %s for user: %s %s", userStringMapRepo2.name(), Integer.valueOf(i), userStringMapRepo2);
        this.userIdToRepo.put(Integer.valueOf(i), userStringMapRepo2);
        return userStringMapRepo2;
    }

    public void invalidateUsers(UserManagerService userManagerService) {
        for (UserInfo userInfo : userManagerService.getUsers()) {
            getRepoForUser(userInfo.id);
        }
        // The listener is registered after the loop, so existing users are handled by the loop and
        // later changes by the callbacks.
        userManagerService.registerUserChangedListener(new UserChangedListener() {

            public void onUserAdded(int i) {
                getRepoForUser(i);
            }

            public void onUserRemoved(int i) {
                // The repo is removed before it is cleared, so a later lookup for this id builds a
                // fresh repo instead of returning the emptied one.
                UserStringMapRepo userStringMapRepo = (UserStringMapRepo) userIdToRepo.remove(Integer.valueOf(i));
                if (userStringMapRepo != null) {
                    d_2.q("Remove all from %s for user %s since the user has been removed.", userStringMapRepo.name(), Integer.valueOf(i));
                    userStringMapRepo.clear();
                }
            }
        });
    }
}
