/*
 * Fetches the profile listing from ProfileCloudApi and turns each file entry into an OnlineProfile
 * by downloading its content, Base64-decoding it to UTF-8 JSON and parsing that with Gson.
 */
package app.ui.support

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import github.tornaco.thanos.android.module.profile.repo.OnlineProfile

class ProfileRepository(private val context: Context) {

  /**
   * The API client and Gson are each created on first use and then reused.
   */
  private val sources = lazy { ProfileCloudApi(context) }

  private val json = lazy { Gson() }

  /** Loads the online profiles; a profile that fails to load is logged and skipped. */
  suspend fun getProfilesListing(): List<OnlineProfile> {
      val fileInfos =
          sources.value.listProfiles().orEmpty().filter { it.type == "file" }

      return fileInfos.mapNotNull { info ->
          runCatching {
              val contentResult = sources.value
                  .getProfile(info.name)
              // A null content result throws here and is handled like any other failure.
              val base64 = contentResult!!.content
              val decoded = Base64.decode(base64, Base64.DEFAULT)
              val jsonText = String(decoded, Charsets.UTF_8)

              json.value.fromJson(
                  jsonText,
                  OnlineProfile::class.java
              )
          }.onFailure {
              AppLogger.logError("getProfileFileContent error", it)
          }.getOrNull()
      }
  }
}
