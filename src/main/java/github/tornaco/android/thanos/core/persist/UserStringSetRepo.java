/*
 * Pairs a StringSetRepo with a user id and passes every call straight to that repo; the id only
 * shows in getUserId and toString, so wrappers over the same repo see the same values.
 */
package github.tornaco.android.thanos.core.persist;

import java.util.Set;

/**
 * The {@link StringSetRepo} of one user.
 */
public class UserStringSetRepo {
    private final StringSetRepo repo;
    /**
     * Not used by any forwarding method.
     */
    private final int userId;

    public UserStringSetRepo(StringSetRepo repo, int userId) {
        this.repo = repo;
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public String name() {
        return repo.name();
    }

    public boolean add(String value) {
        return repo.add(value);
    }

    public boolean remove(String value) {
        return repo.remove(value);
    }

    public boolean has(String value) {
        return repo.has(value);
    }

    public Set<String> getAll() {
        return repo.getAll();
    }

    public void removeAll() {
        repo.removeAll();
    }

    @Override
    public String toString() {
        return "UserStringSetRepo{" + repo.name() + ", userId=" + userId + '}';
    }
}
