/*
 * A read-only holder: no code here assigns content, so it stays null unless deserialization fills
 * it.
 */
package github.tornaco.thanos.android.module.profile.repo;

/**
 * One file of the profile repository (ProfileRepoApi.getProfile): ProfileRepository reads its
 * content, the file's bytes as base64 text.
 */
public final class GithubFileContent {
    private String content;

    public String getContent() {
        return content;
    }
}
