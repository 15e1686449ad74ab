/*
 * Retrofit endpoints that read profile files from a repository contents listing. One lists the
 * profiles directory and the other fetches a single file by name. Both suspend and may return
 * null.
 */
package app.ui.support

import github.tornaco.thanos.android.module.profile.repo.GithubFileContent
import github.tornaco.thanos.android.module.profile.repo.GithubFileInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface ProfileRepoApi {

    @GET("/repos/daldetor/thanox/contents/files/profile/profiles/")
    suspend fun listProfiles(): List<GithubFileInfo>?

    @GET("/repos/daldetor/thanox/contents/files/profile/profiles/{name}")
    suspend fun getProfile(@Path("name") name: String): GithubFileContent?
}
