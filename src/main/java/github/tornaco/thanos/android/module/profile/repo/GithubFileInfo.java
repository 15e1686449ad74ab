/*
 * Two read-only strings per listing entry; nothing here assigns them, so both stay null unless
 * deserialization fills them, and readers must allow for null.
 */
package github.tornaco.thanos.android.module.profile.repo;

/**
 * One entry of the profile repository's directory listing (ProfileRepoApi.listProfiles), as the
 * repository's contents API returns it: ProfileRepository reads its type ("file" for a profile) and
 * its name (passed back to getProfile).
 */
public final class GithubFileInfo {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
