/*
 * Builds a Retrofit client for ProfileRepoApi that converts bodies with Gson. The base address is
 * read from the app's settings on every call.
 */
package app.ui.support

import android.content.Context
import androidx.preference.PreferenceManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The setting (the app's default preferences) that holds the address of the profile host. */
const val PROFILE_HOST_KEY = "pref_profile_host"

/**
 * The client of the online profile host (ProfileRepoApi), at the address the setting
 * PROFILE_HOST_KEY holds, else at the public host.
 */
fun ProfileCloudApi(context: Context): ProfileRepoApi {
    // A missing or null setting falls back to the default host. Retrofit's baseUrl rejects an
    // address whose path does not end in a slash, so a stored host has to follow that form.
    val host = PreferenceManager.getDefaultSharedPreferences(context).getString(PROFILE_HOST_KEY, null)
        ?: "https://api.github.com/"
    return Retrofit.Builder()
        .baseUrl(host)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ProfileRepoApi::class.java)
}
